/*
 * Declares one method that takes a SearchNumberActivityNew and fills its injected members.
 */
package com.next.mycaller.ui.activities.searchScreens;

public interface SearchNumberActivityNew_GeneratedInjector {
  void injectSearchNumberActivityNew(SearchNumberActivityNew searchNumberActivityNew);
}

/*
 * Declares one method that takes a SearchNumber and fills its injected members.
 */
package com.next.mycaller.ui.activities.searchScreens;

public interface SearchNumber_GeneratedInjector {
  void injectSearchNumber(SearchNumber searchNumber);
}

/*
 * Declares one method that takes a SearchResultNewActivity and fills its injected members.
 */
package com.next.mycaller.ui.activities.searchScreens;

public interface SearchResultNewActivity_GeneratedInjector {
  void injectSearchResultNewActivity(SearchResultNewActivity searchResultNewActivity);
}

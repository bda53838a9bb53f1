/*
 * Sets the two adapter fields of SearchNumber from Dagger providers. The providers are stored by
 * the constructor or by create, and injectMembers asks each one for a value and passes it to the
 * matching static setter, which assigns the field directly.
 */
package com.next.mycaller.ui.activities.searchScreens;

import com.next.mycaller.ui.adapters.SearchedHistoryNumberNewAdapter;
import com.next.mycaller.ui.adapters.SuggestedNamesNewAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchNumber_MembersInjector implements MembersInjector<SearchNumber> {
  private final Provider<SearchedHistoryNumberNewAdapter> searchedNumbersAdapterProvider;

  private final Provider<SuggestedNamesNewAdapter> suggestedNamesAdapterProvider;

  public SearchNumber_MembersInjector(
      Provider<SearchedHistoryNumberNewAdapter> searchedNumbersAdapterProvider,
      Provider<SuggestedNamesNewAdapter> suggestedNamesAdapterProvider) {
    this.searchedNumbersAdapterProvider = searchedNumbersAdapterProvider;
    this.suggestedNamesAdapterProvider = suggestedNamesAdapterProvider;
  }

  public static MembersInjector<SearchNumber> create(
      Provider<SearchedHistoryNumberNewAdapter> searchedNumbersAdapterProvider,
      Provider<SuggestedNamesNewAdapter> suggestedNamesAdapterProvider) {
    return new SearchNumber_MembersInjector(searchedNumbersAdapterProvider, suggestedNamesAdapterProvider);
  }

  @Override
  public void injectMembers(SearchNumber instance) {
    // The providers are queried on every call, in a fixed order, searched history first. An
    // exception from the first provider leaves suggestedNamesAdapter unset.
    injectSearchedNumbersAdapter(instance, searchedNumbersAdapterProvider.get());
    injectSuggestedNamesAdapter(instance, suggestedNamesAdapterProvider.get());
  }

  public static void injectSearchedNumbersAdapter(SearchNumber instance,
      SearchedHistoryNumberNewAdapter searchedNumbersAdapter) {
    instance.searchedNumbersAdapter = searchedNumbersAdapter;
  }

  // The setter is static, so code that already holds an adapter can set the field without a
  // provider. The argument is assigned as given, null included.
  public static void injectSuggestedNamesAdapter(SearchNumber instance,
      SuggestedNamesNewAdapter suggestedNamesAdapter) {
    instance.suggestedNamesAdapter = suggestedNamesAdapter;
  }
}

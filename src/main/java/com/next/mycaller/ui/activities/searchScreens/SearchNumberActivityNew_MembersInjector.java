/*
 * Sets the two adapter fields of SearchNumberActivityNew from Dagger providers. The providers are
 * stored by the constructor or by create, and injectMembers pulls one value from each and passes
 * it to the matching static setter. That setter writes the field directly.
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
public final class SearchNumberActivityNew_MembersInjector implements MembersInjector<SearchNumberActivityNew> {
  private final Provider<SearchedHistoryNumberNewAdapter> searchedNumbersAdapterProvider;

  private final Provider<SuggestedNamesNewAdapter> suggestedNamesAdapterProvider;

  public SearchNumberActivityNew_MembersInjector(
      Provider<SearchedHistoryNumberNewAdapter> searchedNumbersAdapterProvider,
      Provider<SuggestedNamesNewAdapter> suggestedNamesAdapterProvider) {
    this.searchedNumbersAdapterProvider = searchedNumbersAdapterProvider;
    this.suggestedNamesAdapterProvider = suggestedNamesAdapterProvider;
  }

  public static MembersInjector<SearchNumberActivityNew> create(
      Provider<SearchedHistoryNumberNewAdapter> searchedNumbersAdapterProvider,
      Provider<SuggestedNamesNewAdapter> suggestedNamesAdapterProvider) {
    return new SearchNumberActivityNew_MembersInjector(searchedNumbersAdapterProvider, suggestedNamesAdapterProvider);
  }

  @Override
  public void injectMembers(SearchNumberActivityNew instance) {
    // The searched-history adapter is set before the suggested-names adapter. If the first
    // provider throws, the second field is left as it was.
    injectSearchedNumbersAdapter(instance, searchedNumbersAdapterProvider.get());
    injectSuggestedNamesAdapter(instance, suggestedNamesAdapterProvider.get());
  }

  // The setter is static, so code that already holds an adapter can set the field without a
  // provider. No null check is made, so a null argument leaves the field null.
  public static void injectSearchedNumbersAdapter(SearchNumberActivityNew instance,
      SearchedHistoryNumberNewAdapter searchedNumbersAdapter) {
    instance.searchedNumbersAdapter = searchedNumbersAdapter;
  }

  public static void injectSuggestedNamesAdapter(SearchNumberActivityNew instance,
      SuggestedNamesNewAdapter suggestedNamesAdapter) {
    instance.suggestedNamesAdapter = suggestedNamesAdapter;
  }
}

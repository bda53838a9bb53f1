/*
 * Supplies a SearchedHistoryNumberNewAdapter to Dagger: get() resolves a Context from the provider
 * and hands it to HiltSingletonModuleNew's providesSearchedHistoryNumberAdapterNew, with a null
 * check on the result.
 */
package com.next.mycaller.di;

import android.content.Context;

import com.next.mycaller.ui.adapters.SearchedHistoryNumberNewAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HiltSingletonModuleNew_ProvidesSearchedHistoryNumberAdapterNewFactory implements Factory<SearchedHistoryNumberNewAdapter> {
  private final Provider<Context> contextProvider;

  public HiltSingletonModuleNew_ProvidesSearchedHistoryNumberAdapterNewFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchedHistoryNumberNewAdapter get() {
    // Each call reads the provider again and calls the module method again; this class keeps no
    // cached adapter between calls.
    return providesSearchedHistoryNumberAdapterNew(contextProvider.get());
  }

  /**
   * Same as calling the constructor, offered as a static entry point.
   */
  public static HiltSingletonModuleNew_ProvidesSearchedHistoryNumberAdapterNewFactory create(
      Provider<Context> contextProvider) {
    return new HiltSingletonModuleNew_ProvidesSearchedHistoryNumberAdapterNewFactory(contextProvider);
  }

  public static SearchedHistoryNumberNewAdapter providesSearchedHistoryNumberAdapterNew(
      Context context) {
    return Preconditions.checkNotNullFromProvides(HiltSingletonModuleNew.INSTANCE.providesSearchedHistoryNumberAdapterNew(context));
  }
}

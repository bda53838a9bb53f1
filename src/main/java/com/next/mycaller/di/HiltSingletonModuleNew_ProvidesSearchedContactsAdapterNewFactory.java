/*
 * Builds a SearchedContactsNewAdapter for Dagger by pulling a Context from its provider and
 * passing it to HiltSingletonModuleNew's providesSearchedContactsAdapterNew, rejecting a null
 * result.
 */
package com.next.mycaller.di;

import android.content.Context;

import com.next.mycaller.ui.adapters.SearchedContactsNewAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HiltSingletonModuleNew_ProvidesSearchedContactsAdapterNewFactory implements Factory<SearchedContactsNewAdapter> {
  /**
   * Held unresolved; the Context is fetched anew on each get() call, not at construction.
   */
  private final Provider<Context> contextProvider;

  public HiltSingletonModuleNew_ProvidesSearchedContactsAdapterNewFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchedContactsNewAdapter get() {
    return providesSearchedContactsAdapterNew(contextProvider.get());
  }

  public static HiltSingletonModuleNew_ProvidesSearchedContactsAdapterNewFactory create(
      Provider<Context> contextProvider) {
    return new HiltSingletonModuleNew_ProvidesSearchedContactsAdapterNewFactory(contextProvider);
  }

  public static SearchedContactsNewAdapter providesSearchedContactsAdapterNew(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null adapter.
    return Preconditions.checkNotNullFromProvides(HiltSingletonModuleNew.INSTANCE.providesSearchedContactsAdapterNew(context));
  }
}

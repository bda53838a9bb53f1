/*
 * Dagger factory for MainContactsNewAdapter. get passes a Context from contextProvider to
 * providesMainContactsAdapterNew on HiltSingletonModuleNew.INSTANCE.
 */
package com.next.mycaller.di;

import android.content.Context;

import com.next.mycaller.ui.adapters.MainContactsNewAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HiltSingletonModuleNew_ProvidesMainContactsAdapterNewFactory implements Factory<MainContactsNewAdapter> {
  private final Provider<Context> contextProvider;

  public HiltSingletonModuleNew_ProvidesMainContactsAdapterNewFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MainContactsNewAdapter get() {
    // Each get reads the provider again and calls the module again. No adapter is held here.
    return providesMainContactsAdapterNew(contextProvider.get());
  }

  public static HiltSingletonModuleNew_ProvidesMainContactsAdapterNewFactory create(
      Provider<Context> contextProvider) {
    return new HiltSingletonModuleNew_ProvidesMainContactsAdapterNewFactory(contextProvider);
  }

  public static MainContactsNewAdapter providesMainContactsAdapterNew(Context context) {
    // checkNotNullFromProvides makes a null module result fail with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(HiltSingletonModuleNew.INSTANCE.providesMainContactsAdapterNew(context));
  }
}

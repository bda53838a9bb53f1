/*
 * Dagger factory for DialerContactsNewAdapter. get obtains a Context from the provider and lets
 * providesDialerContactsAdapterNew on HiltSingletonModuleNew.INSTANCE build the adapter.
 */
package com.next.mycaller.di;

import android.content.Context;

import com.next.mycaller.ui.adapters.DialerContactsNewAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HiltSingletonModuleNew_ProvidesDialerContactsAdapterNewFactory implements Factory<DialerContactsNewAdapter> {
  private final Provider<Context> contextProvider;

  public HiltSingletonModuleNew_ProvidesDialerContactsAdapterNewFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DialerContactsNewAdapter get() {
    // Every call goes back to the provider and the module, because this factory keeps no instance
    // of its own.
    return providesDialerContactsAdapterNew(contextProvider.get());
  }

  public static HiltSingletonModuleNew_ProvidesDialerContactsAdapterNewFactory create(
      Provider<Context> contextProvider) {
    return new HiltSingletonModuleNew_ProvidesDialerContactsAdapterNewFactory(contextProvider);
  }

  public static DialerContactsNewAdapter providesDialerContactsAdapterNew(Context context) {
    // A null adapter from the module is turned into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(HiltSingletonModuleNew.INSTANCE.providesDialerContactsAdapterNew(context));
  }
}

/*
 * Dagger factory for BlockedContactsNewAdapter. get pulls a Context from contextProvider and
 * passes it to the module method providesBlockedContactsAdapterNew, through
 * HiltSingletonModuleNew.INSTANCE.
 */
package com.next.mycaller.di;

import android.content.Context;

import com.next.mycaller.ui.adapters.BlockedContactsNewAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HiltSingletonModuleNew_ProvidesBlockedContactsAdapterNewFactory implements Factory<BlockedContactsNewAdapter> {
  private final Provider<Context> contextProvider;

  public HiltSingletonModuleNew_ProvidesBlockedContactsAdapterNewFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BlockedContactsNewAdapter get() {
    // Nothing is cached here; each get repeats both the provider lookup and the module call.
    return providesBlockedContactsAdapterNew(contextProvider.get());
  }

  public static HiltSingletonModuleNew_ProvidesBlockedContactsAdapterNewFactory create(
      Provider<Context> contextProvider) {
    return new HiltSingletonModuleNew_ProvidesBlockedContactsAdapterNewFactory(contextProvider);
  }

  public static BlockedContactsNewAdapter providesBlockedContactsAdapterNew(Context context) {
    // checkNotNullFromProvides rejects a null from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(HiltSingletonModuleNew.INSTANCE.providesBlockedContactsAdapterNew(context));
  }
}

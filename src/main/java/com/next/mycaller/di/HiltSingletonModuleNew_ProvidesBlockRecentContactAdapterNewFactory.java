/*
 * Dagger factory for BlockRecentContactNewAdapter. get takes a Context from the stored provider
 * and delegates to providesBlockRecentContactAdapterNew on the HiltSingletonModuleNew instance.
 */
package com.next.mycaller.di;

import android.content.Context;

import com.next.mycaller.ui.adapters.BlockRecentContactNewAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HiltSingletonModuleNew_ProvidesBlockRecentContactAdapterNewFactory implements Factory<BlockRecentContactNewAdapter> {
  private final Provider<Context> contextProvider;

  public HiltSingletonModuleNew_ProvidesBlockRecentContactAdapterNewFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BlockRecentContactNewAdapter get() {
    // The Context is requested from the provider on every call, and a fresh module call follows,
    // because this factory stores no result.
    return providesBlockRecentContactAdapterNew(contextProvider.get());
  }

  public static HiltSingletonModuleNew_ProvidesBlockRecentContactAdapterNewFactory create(
      Provider<Context> contextProvider) {
    return new HiltSingletonModuleNew_ProvidesBlockRecentContactAdapterNewFactory(contextProvider);
  }

  public static BlockRecentContactNewAdapter providesBlockRecentContactAdapterNew(
      Context context) {
    // A null result from the module becomes a NullPointerException here rather than reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(HiltSingletonModuleNew.INSTANCE.providesBlockRecentContactAdapterNew(context));
  }
}

/*
 * Creates a ViewCallsBottomSheetNewAdapter from a Context: get() resolves the Context through
 * contextProvider and forwards it to HiltSingletonModuleNew's
 * providesViewCallsBottomSheetAdapterNew, whose non-null result it returns.
 */
package com.next.mycaller.di;

import android.content.Context;

import com.next.mycaller.ui.adapters.ViewCallsBottomSheetNewAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HiltSingletonModuleNew_ProvidesViewCallsBottomSheetAdapterNewFactory implements Factory<ViewCallsBottomSheetNewAdapter> {
  /**
   * Set once at construction and kept for the factory's lifetime; it is the only dependency this
   * factory needs.
   */
  private final Provider<Context> contextProvider;

  public HiltSingletonModuleNew_ProvidesViewCallsBottomSheetAdapterNewFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ViewCallsBottomSheetNewAdapter get() {
    return providesViewCallsBottomSheetAdapterNew(contextProvider.get());
  }

  public static HiltSingletonModuleNew_ProvidesViewCallsBottomSheetAdapterNewFactory create(
      Provider<Context> contextProvider) {
    return new HiltSingletonModuleNew_ProvidesViewCallsBottomSheetAdapterNewFactory(contextProvider);
  }

  public static ViewCallsBottomSheetNewAdapter providesViewCallsBottomSheetAdapterNew(
      Context context) {
    // A null return from the module becomes a NullPointerException here rather than being handed
    // to the caller.
    return Preconditions.checkNotNullFromProvides(HiltSingletonModuleNew.INSTANCE.providesViewCallsBottomSheetAdapterNew(context));
  }
}

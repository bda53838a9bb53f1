/*
 * Dagger factory for DialogContactsNewAdapter. get feeds a Context from contextProvider into
 * providesDialogContactsAdapterNew on the HiltSingletonModuleNew instance.
 */
package com.next.mycaller.di;

import android.content.Context;

import com.next.mycaller.ui.adapters.DialogContactsNewAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HiltSingletonModuleNew_ProvidesDialogContactsAdapterNewFactory implements Factory<DialogContactsNewAdapter> {
  private final Provider<Context> contextProvider;

  public HiltSingletonModuleNew_ProvidesDialogContactsAdapterNewFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DialogContactsNewAdapter get() {
    // The factory caches nothing, so each get performs a new provider lookup and a new module
    // call.
    return providesDialogContactsAdapterNew(contextProvider.get());
  }

  public static HiltSingletonModuleNew_ProvidesDialogContactsAdapterNewFactory create(
      Provider<Context> contextProvider) {
    return new HiltSingletonModuleNew_ProvidesDialogContactsAdapterNewFactory(contextProvider);
  }

  public static DialogContactsNewAdapter providesDialogContactsAdapterNew(Context context) {
    // checkNotNullFromProvides throws a NullPointerException when the module hands back null.
    return Preconditions.checkNotNullFromProvides(HiltSingletonModuleNew.INSTANCE.providesDialogContactsAdapterNew(context));
  }
}

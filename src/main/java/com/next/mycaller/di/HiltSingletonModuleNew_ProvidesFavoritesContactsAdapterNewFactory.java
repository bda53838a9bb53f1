/*
 * Dagger factory for FavoritesContactsNewAdapter. get takes a Context from contextProvider and
 * delegates construction to providesFavoritesContactsAdapterNew on the HiltSingletonModuleNew
 * instance.
 */
package com.next.mycaller.di;

import android.content.Context;

import com.next.mycaller.ui.adapters.FavoritesContactsNewAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HiltSingletonModuleNew_ProvidesFavoritesContactsAdapterNewFactory implements Factory<FavoritesContactsNewAdapter> {
  private final Provider<Context> contextProvider;

  public HiltSingletonModuleNew_ProvidesFavoritesContactsAdapterNewFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FavoritesContactsNewAdapter get() {
    // With no stored result in this class, every call repeats the Context lookup and the module
    // method.
    return providesFavoritesContactsAdapterNew(contextProvider.get());
  }

  public static HiltSingletonModuleNew_ProvidesFavoritesContactsAdapterNewFactory create(
      Provider<Context> contextProvider) {
    return new HiltSingletonModuleNew_ProvidesFavoritesContactsAdapterNewFactory(contextProvider);
  }

  public static FavoritesContactsNewAdapter providesFavoritesContactsAdapterNew(Context context) {
    // A null from the module method is reported as a NullPointerException rather than returned.
    return Preconditions.checkNotNullFromProvides(HiltSingletonModuleNew.INSTANCE.providesFavoritesContactsAdapterNew(context));
  }
}

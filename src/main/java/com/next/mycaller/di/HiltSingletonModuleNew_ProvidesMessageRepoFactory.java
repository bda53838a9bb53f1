/*
 * Dagger factory for MessagesRepositoryNew. get hands a Context from contextProvider to
 * providesMessageRepo on the HiltSingletonModuleNew instance.
 */
package com.next.mycaller.di;

import android.content.Context;

import com.next.mycaller.data.mvvm.repo.MessagesRepositoryNew;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HiltSingletonModuleNew_ProvidesMessageRepoFactory implements Factory<MessagesRepositoryNew> {
  private final Provider<Context> contextProvider;

  public HiltSingletonModuleNew_ProvidesMessageRepoFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MessagesRepositoryNew get() {
    // Nothing is retained, so repeated calls fetch a Context and run the module method each time.
    return providesMessageRepo(contextProvider.get());
  }

  public static HiltSingletonModuleNew_ProvidesMessageRepoFactory create(
      Provider<Context> contextProvider) {
    return new HiltSingletonModuleNew_ProvidesMessageRepoFactory(contextProvider);
  }

  public static MessagesRepositoryNew providesMessageRepo(Context context) {
    // A null repository from the module triggers a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(HiltSingletonModuleNew.INSTANCE.providesMessageRepo(context));
  }
}

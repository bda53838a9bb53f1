/*
 * Produces a SpamContactsNewAdapter on request by resolving a Context and calling
 * providesSpamContactsAdapterNew on the shared HiltSingletonModuleNew instance, failing fast if it
 * yields null.
 */
package com.next.mycaller.di;

import android.content.Context;

import com.next.mycaller.ui.adapters.SpamContactsNewAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HiltSingletonModuleNew_ProvidesSpamContactsAdapterNewFactory implements Factory<SpamContactsNewAdapter> {
  private final Provider<Context> contextProvider;

  public HiltSingletonModuleNew_ProvidesSpamContactsAdapterNewFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SpamContactsNewAdapter get() {
    return providesSpamContactsAdapterNew(contextProvider.get());
  }

  public static HiltSingletonModuleNew_ProvidesSpamContactsAdapterNewFactory create(
      Provider<Context> contextProvider) {
    return new HiltSingletonModuleNew_ProvidesSpamContactsAdapterNewFactory(contextProvider);
  }

  /**
   * Static, so the module call can be made with a Context already in hand and no provider; a null
   * from the module raises a NullPointerException here.
   */
  public static SpamContactsNewAdapter providesSpamContactsAdapterNew(Context context) {
    return Preconditions.checkNotNullFromProvides(HiltSingletonModuleNew.INSTANCE.providesSpamContactsAdapterNew(context));
  }
}

/*
 * Makes SuggestedNamesNewAdapter instances available to Dagger: get() takes a Context from the
 * injected provider and passes it to providesSuggestedNamesAdapterNew on
 * HiltSingletonModuleNew.INSTANCE.
 */
package com.next.mycaller.di;

import android.content.Context;

import com.next.mycaller.ui.adapters.SuggestedNamesNewAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HiltSingletonModuleNew_ProvidesSuggestedNamesAdapterNewFactory implements Factory<SuggestedNamesNewAdapter> {
  /**
   * Only read inside get(), so a provider that can't yet supply a Context fails at the first
   * get(), not when this factory is built.
   */
  private final Provider<Context> contextProvider;

  public HiltSingletonModuleNew_ProvidesSuggestedNamesAdapterNewFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SuggestedNamesNewAdapter get() {
    return providesSuggestedNamesAdapterNew(contextProvider.get());
  }

  public static HiltSingletonModuleNew_ProvidesSuggestedNamesAdapterNewFactory create(
      Provider<Context> contextProvider) {
    return new HiltSingletonModuleNew_ProvidesSuggestedNamesAdapterNewFactory(contextProvider);
  }

  /**
   * A null result is turned into a NullPointerException before returning.
   */
  public static SuggestedNamesNewAdapter providesSuggestedNamesAdapterNew(Context context) {
    return Preconditions.checkNotNullFromProvides(HiltSingletonModuleNew.INSTANCE.providesSuggestedNamesAdapterNew(context));
  }
}

/*
 * Dagger factory for RecentHelperExt, the type that
 * HiltSingletonModuleNew_ProvidesRecentRepoNewFactory consumes. get passes a Context to
 * providesRecent on the HiltSingletonModuleNew instance.
 */
package com.next.mycaller.di;

import android.content.Context;

import com.next.mycaller.helpers.callHelperNew.RecentHelperExt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HiltSingletonModuleNew_ProvidesRecentFactory implements Factory<RecentHelperExt> {
  private final Provider<Context> contextProvider;

  public HiltSingletonModuleNew_ProvidesRecentFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RecentHelperExt get() {
    // Each call looks up the Context and invokes the module anew, because this factory stores no
    // helper.
    return providesRecent(contextProvider.get());
  }

  public static HiltSingletonModuleNew_ProvidesRecentFactory create(
      Provider<Context> contextProvider) {
    return new HiltSingletonModuleNew_ProvidesRecentFactory(contextProvider);
  }

  public static RecentHelperExt providesRecent(Context context) {
    // The module must not return null; checkNotNullFromProvides throws a NullPointerException if
    // it does.
    return Preconditions.checkNotNullFromProvides(HiltSingletonModuleNew.INSTANCE.providesRecent(context));
  }
}

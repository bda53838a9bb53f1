/*
 * Dagger factory for RecentRepositoryNew. It needs two inputs, a Context and a RecentHelperExt,
 * the latter being the type HiltSingletonModuleNew_ProvidesRecentFactory builds. It passes both to
 * providesRecentRepoNew on the HiltSingletonModuleNew instance.
 */
package com.next.mycaller.di;

import android.content.Context;

import com.next.mycaller.data.mvvm.repo.RecentRepositoryNew;
import com.next.mycaller.helpers.callHelperNew.RecentHelperExt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HiltSingletonModuleNew_ProvidesRecentRepoNewFactory implements Factory<RecentRepositoryNew> {
  private final Provider<Context> contextProvider;

  private final Provider<RecentHelperExt> recentHelperProvider;

  public HiltSingletonModuleNew_ProvidesRecentRepoNewFactory(Provider<Context> contextProvider,
      Provider<RecentHelperExt> recentHelperProvider) {
    this.contextProvider = contextProvider;
    this.recentHelperProvider = recentHelperProvider;
  }

  @Override
  public RecentRepositoryNew get() {
    // Java evaluates arguments left to right, so the Context is fetched before the recent helper.
    // Both providers are queried again on each call, since no repository is kept here.
    return providesRecentRepoNew(contextProvider.get(), recentHelperProvider.get());
  }

  public static HiltSingletonModuleNew_ProvidesRecentRepoNewFactory create(
      Provider<Context> contextProvider, Provider<RecentHelperExt> recentHelperProvider) {
    return new HiltSingletonModuleNew_ProvidesRecentRepoNewFactory(contextProvider, recentHelperProvider);
  }

  public static RecentRepositoryNew providesRecentRepoNew(Context context,
      RecentHelperExt recentHelper) {
    // checkNotNullFromProvides turns a null repository from the module into a
    // NullPointerException, so callers of get or this method never receive null.
    return Preconditions.checkNotNullFromProvides(HiltSingletonModuleNew.INSTANCE.providesRecentRepoNew(context, recentHelper));
  }
}

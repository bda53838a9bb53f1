/*
 * Supplies RecentRepositoryNew instances for Dagger from a Context provider and a RecentHelperExt
 * provider. create only stores the two providers, so nothing is resolved until get runs. get then
 * asks the context provider first and the helper provider second, and newInstance builds a new
 * repository from both values on every call.
 */
package com.next.mycaller.data.mvvm.repo;

import android.content.Context;

import com.next.mycaller.helpers.callHelperNew.RecentHelperExt;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentRepositoryNew_Factory implements Factory<RecentRepositoryNew> {
  private final Provider<Context> contextProvider;

  private final Provider<RecentHelperExt> recentHelperProvider;

  public RecentRepositoryNew_Factory(Provider<Context> contextProvider,
      Provider<RecentHelperExt> recentHelperProvider) {
    this.contextProvider = contextProvider;
    this.recentHelperProvider = recentHelperProvider;
  }

  @Override
  public RecentRepositoryNew get() {
    // Each call resolves both providers again, so the repository gets whatever context and helper
    // they hand out at that moment.
    return newInstance(contextProvider.get(), recentHelperProvider.get());
  }

  public static RecentRepositoryNew_Factory create(Provider<Context> contextProvider,
      Provider<RecentHelperExt> recentHelperProvider) {
    return new RecentRepositoryNew_Factory(contextProvider, recentHelperProvider);
  }

  public static RecentRepositoryNew newInstance(Context context, RecentHelperExt recentHelper) {
    return new RecentRepositoryNew(context, recentHelper);
  }
}

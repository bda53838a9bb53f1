/*
 * Supplies a UserProfileRepositoryNew by taking an ApiServiceRetrofit from its provider and
 * passing it to HiltSingletonModuleNew's providesUserAccountRepo, so the repository is built on
 * whatever API service the graph binds.
 */
package com.next.mycaller.di;

import com.next.mycaller.data.mvvm.repo.UserProfileRepositoryNew;
import com.next.mycaller.data.serverSide.services.ApiServiceRetrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HiltSingletonModuleNew_ProvidesUserAccountRepoFactory implements Factory<UserProfileRepositoryNew> {
  private final Provider<ApiServiceRetrofit> apiServiceProvider;

  public HiltSingletonModuleNew_ProvidesUserAccountRepoFactory(
      Provider<ApiServiceRetrofit> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public UserProfileRepositoryNew get() {
    // The API service is resolved at call time; repeated get() calls repeat both the provider
    // lookup and the module call.
    return providesUserAccountRepo(apiServiceProvider.get());
  }

  public static HiltSingletonModuleNew_ProvidesUserAccountRepoFactory create(
      Provider<ApiServiceRetrofit> apiServiceProvider) {
    return new HiltSingletonModuleNew_ProvidesUserAccountRepoFactory(apiServiceProvider);
  }

  public static UserProfileRepositoryNew providesUserAccountRepo(
      ApiServiceRetrofit apiServiceRetrofit) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(HiltSingletonModuleNew.INSTANCE.providesUserAccountRepo(apiServiceRetrofit));
  }
}

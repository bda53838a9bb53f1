/*
 * Supplies UserProfileRepositoryNew instances for Dagger. create wraps a provider of the
 * ApiServiceRetrofit service without resolving it. Each get fetches the service from that provider
 * and passes it to newInstance, which always constructs a new repository around it.
 */
package com.next.mycaller.data.mvvm.repo;

import com.next.mycaller.data.serverSide.services.ApiServiceRetrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProfileRepositoryNew_Factory implements Factory<UserProfileRepositoryNew> {
  private final Provider<ApiServiceRetrofit> apiServiceProvider;

  public UserProfileRepositoryNew_Factory(Provider<ApiServiceRetrofit> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public UserProfileRepositoryNew get() {
    // Sharing of the API service across repositories is decided by the provider, not by this
    // factory.
    return newInstance(apiServiceProvider.get());
  }

  public static UserProfileRepositoryNew_Factory create(
      Provider<ApiServiceRetrofit> apiServiceProvider) {
    return new UserProfileRepositoryNew_Factory(apiServiceProvider);
  }

  public static UserProfileRepositoryNew newInstance(ApiServiceRetrofit apiService) {
    return new UserProfileRepositoryNew(apiService);
  }
}

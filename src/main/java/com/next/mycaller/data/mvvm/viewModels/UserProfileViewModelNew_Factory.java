/*
 * Creates UserProfileViewModelNew instances for Dagger from a single UserProfileRepositoryNew
 * provider. create() stores the provider, and each get() resolves it and passes the repository to
 * newInstance. newInstance calls the constructor directly and can be used on its own when the
 * repository is already at hand.
 */
package com.next.mycaller.data.mvvm.viewModels;

import com.next.mycaller.data.mvvm.repo.UserProfileRepositoryNew;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProfileViewModelNew_Factory implements Factory<UserProfileViewModelNew> {
  private final Provider<UserProfileRepositoryNew> userProfileRepositoryProvider;

  public UserProfileViewModelNew_Factory(
      Provider<UserProfileRepositoryNew> userProfileRepositoryProvider) {
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
  }

  @Override
  public UserProfileViewModelNew get() {
    // Resolved on every call, so sharing the repository depends on its scope, not on this factory.
    return newInstance(userProfileRepositoryProvider.get());
  }

  public static UserProfileViewModelNew_Factory create(
      Provider<UserProfileRepositoryNew> userProfileRepositoryProvider) {
    return new UserProfileViewModelNew_Factory(userProfileRepositoryProvider);
  }

  public static UserProfileViewModelNew newInstance(
      UserProfileRepositoryNew userProfileRepository) {
    return new UserProfileViewModelNew(userProfileRepository);
  }
}

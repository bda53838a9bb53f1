/*
 * Wraps UserProfileViewModelNew_HiltModules.KeyModule.provide() as a Dagger Factory<Boolean> whose
 * get() returns true. create() hands out one shared instance.
 */
package com.next.mycaller.data.mvvm.viewModels;

import dagger.internal.Factory;

public final class UserProfileViewModelNew_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UserProfileViewModelNew_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UserProfileViewModelNew_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class: INSTANCE is built once, thread-safely, when create() first touches it.
   */
  private static final class InstanceHolder {
    private static final UserProfileViewModelNew_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserProfileViewModelNew_HiltModules_KeyModule_ProvideFactory();
  }
}

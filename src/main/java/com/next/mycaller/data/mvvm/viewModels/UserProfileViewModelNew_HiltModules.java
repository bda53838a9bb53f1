/*
 * Registers UserProfileViewModelNew in Hilt's view model maps. BindsModule binds the class key to
 * the view model as a ViewModel, and KeyModule puts true under the same key so the class is
 * recognised as injectable.
 */
package com.next.mycaller.data.mvvm.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UserProfileViewModelNew_HiltModules {
  private UserProfileViewModelNew_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(UserProfileViewModelNew.class)
    public abstract ViewModel binds(UserProfileViewModelNew vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UserProfileViewModelNew.class)
    public static boolean provide() {
      return true;
    }
  }
}

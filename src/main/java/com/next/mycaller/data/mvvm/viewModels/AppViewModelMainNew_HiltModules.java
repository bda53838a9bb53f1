/*
 * Registers AppViewModelMainNew in Hilt's view model maps under its class key. BindsModule maps
 * that key to the instance as a ViewModel, and KeyModule maps the same key to true. The outer
 * class only groups the two modules.
 */
package com.next.mycaller.data.mvvm.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AppViewModelMainNew_HiltModules {
  private AppViewModelMainNew_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AppViewModelMainNew.class)
    public abstract ViewModel binds(AppViewModelMainNew vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AppViewModelMainNew.class)
    public static boolean provide() {
      return true;
    }
  }
}

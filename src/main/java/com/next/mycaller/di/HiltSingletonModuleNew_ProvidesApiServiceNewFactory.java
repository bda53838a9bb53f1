/*
 * Dagger factory for ApiServiceRetrofit. get takes a Context from contextProvider and passes it to
 * providesApiServiceNew on the HiltSingletonModuleNew instance, which builds the value.
 */
package com.next.mycaller.di;

import android.content.Context;

import com.next.mycaller.data.serverSide.services.ApiServiceRetrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HiltSingletonModuleNew_ProvidesApiServiceNewFactory implements Factory<ApiServiceRetrofit> {
  private final Provider<Context> contextProvider;

  public HiltSingletonModuleNew_ProvidesApiServiceNewFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ApiServiceRetrofit get() {
    // Each call fetches the Context again and reruns the module method. This class keeps no
    // instance between calls.
    return providesApiServiceNew(contextProvider.get());
  }

  public static HiltSingletonModuleNew_ProvidesApiServiceNewFactory create(
      Provider<Context> contextProvider) {
    return new HiltSingletonModuleNew_ProvidesApiServiceNewFactory(contextProvider);
  }

  public static ApiServiceRetrofit providesApiServiceNew(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so this
    // method never hands out null.
    return Preconditions.checkNotNullFromProvides(HiltSingletonModuleNew.INSTANCE.providesApiServiceNew(context));
  }
}

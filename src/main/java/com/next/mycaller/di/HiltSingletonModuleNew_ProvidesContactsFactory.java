/*
 * Dagger factory for MyContactsHelperNew. get passes a Context from contextProvider to
 * providesContacts on the HiltSingletonModuleNew instance.
 */
package com.next.mycaller.di;

import android.content.Context;

import com.next.mycaller.helpers.callHelperNew.MyContactsHelperNew;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HiltSingletonModuleNew_ProvidesContactsFactory implements Factory<MyContactsHelperNew> {
  private final Provider<Context> contextProvider;

  public HiltSingletonModuleNew_ProvidesContactsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MyContactsHelperNew get() {
    // Both the Context lookup and the module call happen again on every get, since this class
    // holds no built helper.
    return providesContacts(contextProvider.get());
  }

  public static HiltSingletonModuleNew_ProvidesContactsFactory create(
      Provider<Context> contextProvider) {
    return new HiltSingletonModuleNew_ProvidesContactsFactory(contextProvider);
  }

  public static MyContactsHelperNew providesContacts(Context context) {
    // The module's result must be non-null, or checkNotNullFromProvides throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(HiltSingletonModuleNew.INSTANCE.providesContacts(context));
  }
}

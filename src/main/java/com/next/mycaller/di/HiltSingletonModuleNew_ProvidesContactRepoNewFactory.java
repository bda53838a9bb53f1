/*
 * Dagger factory for ContactRepositoryNew. It depends on a MyContactsHelperNew, the same type
 * HiltSingletonModuleNew_ProvidesContactsFactory builds, and hands that helper to
 * providesContactRepoNew on the HiltSingletonModuleNew instance.
 */
package com.next.mycaller.di;

import com.next.mycaller.data.mvvm.repo.ContactRepositoryNew;
import com.next.mycaller.helpers.callHelperNew.MyContactsHelperNew;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HiltSingletonModuleNew_ProvidesContactRepoNewFactory implements Factory<ContactRepositoryNew> {
  private final Provider<MyContactsHelperNew> contactHelperProvider;

  public HiltSingletonModuleNew_ProvidesContactRepoNewFactory(
      Provider<MyContactsHelperNew> contactHelperProvider) {
    this.contactHelperProvider = contactHelperProvider;
  }

  @Override
  public ContactRepositoryNew get() {
    // Each call asks contactHelperProvider for a helper and then builds the repository through the
    // module. No repository is kept between calls.
    return providesContactRepoNew(contactHelperProvider.get());
  }

  public static HiltSingletonModuleNew_ProvidesContactRepoNewFactory create(
      Provider<MyContactsHelperNew> contactHelperProvider) {
    return new HiltSingletonModuleNew_ProvidesContactRepoNewFactory(contactHelperProvider);
  }

  public static ContactRepositoryNew providesContactRepoNew(MyContactsHelperNew contactHelper) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of passing null on.
    return Preconditions.checkNotNullFromProvides(HiltSingletonModuleNew.INSTANCE.providesContactRepoNew(contactHelper));
  }
}

/*
 * Supplies ContactRepositoryNew instances for Dagger. create stores a provider of
 * MyContactsHelperNew without resolving it. Each get pulls a helper from that provider and passes
 * it to newInstance, which always constructs a new repository, so this factory never caches
 * anything.
 */
package com.next.mycaller.data.mvvm.repo;

import com.next.mycaller.helpers.callHelperNew.MyContactsHelperNew;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactRepositoryNew_Factory implements Factory<ContactRepositoryNew> {
  private final Provider<MyContactsHelperNew> contactHelperProvider;

  public ContactRepositoryNew_Factory(Provider<MyContactsHelperNew> contactHelperProvider) {
    this.contactHelperProvider = contactHelperProvider;
  }

  @Override
  public ContactRepositoryNew get() {
    // Whether each repository receives a new or a shared helper depends on the provider it was
    // given.
    return newInstance(contactHelperProvider.get());
  }

  public static ContactRepositoryNew_Factory create(
      Provider<MyContactsHelperNew> contactHelperProvider) {
    return new ContactRepositoryNew_Factory(contactHelperProvider);
  }

  public static ContactRepositoryNew newInstance(MyContactsHelperNew contactHelper) {
    return new ContactRepositoryNew(contactHelper);
  }
}

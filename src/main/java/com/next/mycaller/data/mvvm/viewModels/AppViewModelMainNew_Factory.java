/*
 * Creates AppViewModelMainNew instances for Dagger from three repository providers: contacts,
 * recents and messages. create() wraps the providers in a factory. Each get() asks every provider
 * for its value in that order and passes the three results to newInstance, which calls the view
 * model's constructor. newInstance is static, so the view model can also be built directly when
 * the repositories are already resolved.
 */
package com.next.mycaller.data.mvvm.viewModels;

import com.next.mycaller.data.mvvm.repo.ContactRepositoryNew;
import com.next.mycaller.data.mvvm.repo.MessagesRepositoryNew;
import com.next.mycaller.data.mvvm.repo.RecentRepositoryNew;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppViewModelMainNew_Factory implements Factory<AppViewModelMainNew> {
  private final Provider<ContactRepositoryNew> contactRepoNewProvider;

  private final Provider<RecentRepositoryNew> recentRepoNewProvider;

  private final Provider<MessagesRepositoryNew> messageRepoNewProvider;

  /**
   * Keeps the providers rather than resolved repositories, so nothing is fetched until get() runs.
   */
  public AppViewModelMainNew_Factory(Provider<ContactRepositoryNew> contactRepoNewProvider,
      Provider<RecentRepositoryNew> recentRepoNewProvider,
      Provider<MessagesRepositoryNew> messageRepoNewProvider) {
    this.contactRepoNewProvider = contactRepoNewProvider;
    this.recentRepoNewProvider = recentRepoNewProvider;
    this.messageRepoNewProvider = messageRepoNewProvider;
  }

  @Override
  public AppViewModelMainNew get() {
    // Each call goes back to the providers, so whether two view models share a repository depends
    // on how those repositories are scoped, not on this factory.
    return newInstance(contactRepoNewProvider.get(), recentRepoNewProvider.get(), messageRepoNewProvider.get());
  }

  public static AppViewModelMainNew_Factory create(
      Provider<ContactRepositoryNew> contactRepoNewProvider,
      Provider<RecentRepositoryNew> recentRepoNewProvider,
      Provider<MessagesRepositoryNew> messageRepoNewProvider) {
    return new AppViewModelMainNew_Factory(contactRepoNewProvider, recentRepoNewProvider, messageRepoNewProvider);
  }

  public static AppViewModelMainNew newInstance(ContactRepositoryNew contactRepoNew,
      RecentRepositoryNew recentRepoNew, MessagesRepositoryNew messageRepoNew) {
    return new AppViewModelMainNew(contactRepoNew, recentRepoNew, messageRepoNew);
  }
}

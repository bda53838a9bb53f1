/*
 * Fills DialerActivity's contactAdapter field: injectMembers takes one DialerContactsNewAdapter
 * from the provider and hands it to the static injectContactAdapter, which assigns it directly.
 */
package com.next.mycaller.ui.activities.callsScreens;

import com.next.mycaller.ui.adapters.DialerContactsNewAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DialerActivity_MembersInjector implements MembersInjector<DialerActivity> {
  private final Provider<DialerContactsNewAdapter> contactAdapterProvider;

  public DialerActivity_MembersInjector(Provider<DialerContactsNewAdapter> contactAdapterProvider) {
    this.contactAdapterProvider = contactAdapterProvider;
  }

  public static MembersInjector<DialerActivity> create(
      Provider<DialerContactsNewAdapter> contactAdapterProvider) {
    return new DialerActivity_MembersInjector(contactAdapterProvider);
  }

  @Override
  public void injectMembers(DialerActivity instance) {
    injectContactAdapter(instance, contactAdapterProvider.get());
  }

  public static void injectContactAdapter(DialerActivity instance,
      DialerContactsNewAdapter contactAdapter) {
    // This is a direct field write, so contactAdapter must be visible within this package; any
    // previous value is overwritten, and a null argument is stored as is.
    instance.contactAdapter = contactAdapter;
  }
}

/*
 * Fills the spam, contacts and recent adapter fields of a SpamContactsFragment from three
 * javax.inject providers. The providers are given once, through the constructor or create, and
 * kept in final fields, so a single injector can serve many fragments. Each injectMembers call
 * pulls one value from every provider and passes it to a static setter that writes the field
 * directly, so the fields must be visible from this package.
 */
package com.next.mycaller.ui.fragments.block;

import com.next.mycaller.ui.adapters.BlockRecentContactNewAdapter;
import com.next.mycaller.ui.adapters.DialogContactsNewAdapter;
import com.next.mycaller.ui.adapters.SpamContactsNewAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpamContactsFragment_MembersInjector implements MembersInjector<SpamContactsFragment> {
  private final Provider<SpamContactsNewAdapter> spamContactsAdapterProvider;

  private final Provider<DialogContactsNewAdapter> contactsAdapterProvider;

  private final Provider<BlockRecentContactNewAdapter> recentAdapterProvider;

  public SpamContactsFragment_MembersInjector(
      Provider<SpamContactsNewAdapter> spamContactsAdapterProvider,
      Provider<DialogContactsNewAdapter> contactsAdapterProvider,
      Provider<BlockRecentContactNewAdapter> recentAdapterProvider) {
    this.spamContactsAdapterProvider = spamContactsAdapterProvider;
    this.contactsAdapterProvider = contactsAdapterProvider;
    this.recentAdapterProvider = recentAdapterProvider;
  }

  public static MembersInjector<SpamContactsFragment> create(
      Provider<SpamContactsNewAdapter> spamContactsAdapterProvider,
      Provider<DialogContactsNewAdapter> contactsAdapterProvider,
      Provider<BlockRecentContactNewAdapter> recentAdapterProvider) {
    return new SpamContactsFragment_MembersInjector(spamContactsAdapterProvider, contactsAdapterProvider, recentAdapterProvider);
  }

  @Override
  public void injectMembers(SpamContactsFragment instance) {
    // The spam adapter is set first, then contacts, then recent. Each provider is asked again on
    // every call, and a null instance throws a NullPointerException only after the spam provider's
    // get has run.
    injectSpamContactsAdapter(instance, spamContactsAdapterProvider.get());
    injectContactsAdapter(instance, contactsAdapterProvider.get());
    injectRecentAdapter(instance, recentAdapterProvider.get());
  }

  /**
   * Static, so this field can be set without any provider. The value is stored as given, with no
   * null check.
   */
  public static void injectSpamContactsAdapter(SpamContactsFragment instance,
      SpamContactsNewAdapter spamContactsAdapter) {
    instance.spamContactsAdapter = spamContactsAdapter;
  }

  public static void injectContactsAdapter(SpamContactsFragment instance,
      DialogContactsNewAdapter contactsAdapter) {
    instance.contactsAdapter = contactsAdapter;
  }

  public static void injectRecentAdapter(SpamContactsFragment instance,
      BlockRecentContactNewAdapter recentAdapter) {
    instance.recentAdapter = recentAdapter;
  }
}

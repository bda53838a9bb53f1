/*
 * Fills the spam, contacts and recent adapter fields of a SpamContactsNewActivity from three
 * javax.inject providers. The providers arrive once, through the constructor or create, and stay
 * in final fields, so the same injector can be used for many activities. Each injectMembers call
 * draws one value from every provider and routes it through a static setter that assigns the field
 * directly, which requires package-visible fields on the activity.
 */
package com.next.mycaller.ui.fragments.block;

import com.next.mycaller.ui.adapters.BlockRecentContactNewAdapter;
import com.next.mycaller.ui.adapters.DialogContactsNewAdapter;
import com.next.mycaller.ui.adapters.SpamContactsNewAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpamContactsNewActivity_MembersInjector implements MembersInjector<SpamContactsNewActivity> {
  private final Provider<SpamContactsNewAdapter> spamContactsAdapterProvider;

  private final Provider<DialogContactsNewAdapter> contactsAdapterProvider;

  private final Provider<BlockRecentContactNewAdapter> recentAdapterProvider;

  public SpamContactsNewActivity_MembersInjector(
      Provider<SpamContactsNewAdapter> spamContactsAdapterProvider,
      Provider<DialogContactsNewAdapter> contactsAdapterProvider,
      Provider<BlockRecentContactNewAdapter> recentAdapterProvider) {
    this.spamContactsAdapterProvider = spamContactsAdapterProvider;
    this.contactsAdapterProvider = contactsAdapterProvider;
    this.recentAdapterProvider = recentAdapterProvider;
  }

  public static MembersInjector<SpamContactsNewActivity> create(
      Provider<SpamContactsNewAdapter> spamContactsAdapterProvider,
      Provider<DialogContactsNewAdapter> contactsAdapterProvider,
      Provider<BlockRecentContactNewAdapter> recentAdapterProvider) {
    return new SpamContactsNewActivity_MembersInjector(spamContactsAdapterProvider, contactsAdapterProvider, recentAdapterProvider);
  }

  @Override
  public void injectMembers(SpamContactsNewActivity instance) {
    // Fields are set in the order spam, contacts, recent, with a new get call per provider on
    // every injection. A null instance fails with a NullPointerException only after the spam
    // provider's get has already run.
    injectSpamContactsAdapter(instance, spamContactsAdapterProvider.get());
    injectContactsAdapter(instance, contactsAdapterProvider.get());
    injectRecentAdapter(instance, recentAdapterProvider.get());
  }

  /**
   * Public and static so that this field can be set without an injector. A null adapter is written
   * as is.
   */
  public static void injectSpamContactsAdapter(SpamContactsNewActivity instance,
      SpamContactsNewAdapter spamContactsAdapter) {
    instance.spamContactsAdapter = spamContactsAdapter;
  }

  public static void injectContactsAdapter(SpamContactsNewActivity instance,
      DialogContactsNewAdapter contactsAdapter) {
    instance.contactsAdapter = contactsAdapter;
  }

  public static void injectRecentAdapter(SpamContactsNewActivity instance,
      BlockRecentContactNewAdapter recentAdapter) {
    instance.recentAdapter = recentAdapter;
  }
}

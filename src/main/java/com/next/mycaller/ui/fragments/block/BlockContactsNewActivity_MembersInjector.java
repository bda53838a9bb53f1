/*
 * Fills the three adapter fields of a BlockContactsNewActivity from three javax.inject providers.
 * The providers are supplied once, through the constructor or create, and held in final fields, so
 * one injector can be reused for many activity instances. Each injectMembers call takes one value
 * from every provider and routes it through a static setter that assigns the matching field
 * directly, so those fields must be reachable from this package.
 */
package com.next.mycaller.ui.fragments.block;

import com.next.mycaller.ui.adapters.BlockRecentContactNewAdapter;
import com.next.mycaller.ui.adapters.BlockedContactsNewAdapter;
import com.next.mycaller.ui.adapters.DialogContactsNewAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlockContactsNewActivity_MembersInjector implements MembersInjector<BlockContactsNewActivity> {
  private final Provider<DialogContactsNewAdapter> contactsAdapterProvider;

  private final Provider<BlockRecentContactNewAdapter> recentAdapterProvider;

  private final Provider<BlockedContactsNewAdapter> blockedContactsAdapterProvider;

  public BlockContactsNewActivity_MembersInjector(
      Provider<DialogContactsNewAdapter> contactsAdapterProvider,
      Provider<BlockRecentContactNewAdapter> recentAdapterProvider,
      Provider<BlockedContactsNewAdapter> blockedContactsAdapterProvider) {
    this.contactsAdapterProvider = contactsAdapterProvider;
    this.recentAdapterProvider = recentAdapterProvider;
    this.blockedContactsAdapterProvider = blockedContactsAdapterProvider;
  }

  public static MembersInjector<BlockContactsNewActivity> create(
      Provider<DialogContactsNewAdapter> contactsAdapterProvider,
      Provider<BlockRecentContactNewAdapter> recentAdapterProvider,
      Provider<BlockedContactsNewAdapter> blockedContactsAdapterProvider) {
    return new BlockContactsNewActivity_MembersInjector(contactsAdapterProvider, recentAdapterProvider, blockedContactsAdapterProvider);
  }

  @Override
  public void injectMembers(BlockContactsNewActivity instance) {
    // Providers are queried on every call rather than once per injector. Assignment runs contacts,
    // recent, blocked, and a null instance throws a NullPointerException after the first get has
    // already run.
    injectContactsAdapter(instance, contactsAdapterProvider.get());
    injectRecentAdapter(instance, recentAdapterProvider.get());
    injectBlockedContactsAdapter(instance, blockedContactsAdapterProvider.get());
  }

  /**
   * Public and static so that one field can be set without building an injector. There is no null
   * check, so a null adapter is stored unchanged.
   */
  public static void injectContactsAdapter(BlockContactsNewActivity instance,
      DialogContactsNewAdapter contactsAdapter) {
    instance.contactsAdapter = contactsAdapter;
  }

  public static void injectRecentAdapter(BlockContactsNewActivity instance,
      BlockRecentContactNewAdapter recentAdapter) {
    instance.recentAdapter = recentAdapter;
  }

  public static void injectBlockedContactsAdapter(BlockContactsNewActivity instance,
      BlockedContactsNewAdapter blockedContactsAdapter) {
    instance.blockedContactsAdapter = blockedContactsAdapter;
  }
}

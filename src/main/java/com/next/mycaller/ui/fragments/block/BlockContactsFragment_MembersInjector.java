/*
 * Fills the three adapter fields of a BlockContactsFragment from three javax.inject providers. The
 * providers are passed in once, through the constructor or create, and kept in final fields, so
 * one injector can serve many fragment instances. Each injectMembers call asks every provider for
 * a value and hands it to a static setter that writes the matching field directly, which requires
 * those fields to be visible from this package.
 */
package com.next.mycaller.ui.fragments.block;

import com.next.mycaller.ui.adapters.BlockRecentContactNewAdapter;
import com.next.mycaller.ui.adapters.BlockedContactsNewAdapter;
import com.next.mycaller.ui.adapters.DialogContactsNewAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlockContactsFragment_MembersInjector implements MembersInjector<BlockContactsFragment> {
  private final Provider<DialogContactsNewAdapter> contactsAdapterProvider;

  private final Provider<BlockRecentContactNewAdapter> recentAdapterProvider;

  private final Provider<BlockedContactsNewAdapter> blockedContactsAdapterProvider;

  public BlockContactsFragment_MembersInjector(
      Provider<DialogContactsNewAdapter> contactsAdapterProvider,
      Provider<BlockRecentContactNewAdapter> recentAdapterProvider,
      Provider<BlockedContactsNewAdapter> blockedContactsAdapterProvider) {
    this.contactsAdapterProvider = contactsAdapterProvider;
    this.recentAdapterProvider = recentAdapterProvider;
    this.blockedContactsAdapterProvider = blockedContactsAdapterProvider;
  }

  public static MembersInjector<BlockContactsFragment> create(
      Provider<DialogContactsNewAdapter> contactsAdapterProvider,
      Provider<BlockRecentContactNewAdapter> recentAdapterProvider,
      Provider<BlockedContactsNewAdapter> blockedContactsAdapterProvider) {
    return new BlockContactsFragment_MembersInjector(contactsAdapterProvider, recentAdapterProvider, blockedContactsAdapterProvider);
  }

  @Override
  public void injectMembers(BlockContactsFragment instance) {
    // Every call asks each provider again, so injecting two fragments makes two get calls per
    // field. Fields are set in the order contacts, recent, blocked, and a null instance fails with
    // a NullPointerException only after the first get has run.
    injectContactsAdapter(instance, contactsAdapterProvider.get());
    injectRecentAdapter(instance, recentAdapterProvider.get());
    injectBlockedContactsAdapter(instance, blockedContactsAdapterProvider.get());
  }

  /**
   * Static, so a caller can set this one field without any provider. The value is stored as given,
   * null included.
   */
  public static void injectContactsAdapter(BlockContactsFragment instance,
      DialogContactsNewAdapter contactsAdapter) {
    instance.contactsAdapter = contactsAdapter;
  }

  public static void injectRecentAdapter(BlockContactsFragment instance,
      BlockRecentContactNewAdapter recentAdapter) {
    instance.recentAdapter = recentAdapter;
  }

  public static void injectBlockedContactsAdapter(BlockContactsFragment instance,
      BlockedContactsNewAdapter blockedContactsAdapter) {
    instance.blockedContactsAdapter = blockedContactsAdapter;
  }
}

/*
 * Fills the two adapter fields of a BlockFragmentNew, contacts and then recent, from two providers
 * held in final fields. The static setters assign the fields directly and can also be called
 * alone, with no provider involved.
 */
package com.next.mycaller.ui.fragments.block;

import com.next.mycaller.ui.adapters.BlockRecentContactNewAdapter;
import com.next.mycaller.ui.adapters.DialogContactsNewAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlockFragmentNew_MembersInjector implements MembersInjector<BlockFragmentNew> {
  private final Provider<DialogContactsNewAdapter> contactsAdapterProvider;

  private final Provider<BlockRecentContactNewAdapter> recentAdapterProvider;

  public BlockFragmentNew_MembersInjector(
      Provider<DialogContactsNewAdapter> contactsAdapterProvider,
      Provider<BlockRecentContactNewAdapter> recentAdapterProvider) {
    this.contactsAdapterProvider = contactsAdapterProvider;
    this.recentAdapterProvider = recentAdapterProvider;
  }

  public static MembersInjector<BlockFragmentNew> create(
      Provider<DialogContactsNewAdapter> contactsAdapterProvider,
      Provider<BlockRecentContactNewAdapter> recentAdapterProvider) {
    return new BlockFragmentNew_MembersInjector(contactsAdapterProvider, recentAdapterProvider);
  }

  @Override
  public void injectMembers(BlockFragmentNew instance) {
    // Each call fetches a fresh value from both providers in this order. A null instance fails
    // with a NullPointerException only after the contacts provider has been asked.
    injectContactsAdapter(instance, contactsAdapterProvider.get());
    injectRecentAdapter(instance, recentAdapterProvider.get());
  }

  public static void injectContactsAdapter(BlockFragmentNew instance,
      DialogContactsNewAdapter contactsAdapter) {
    instance.contactsAdapter = contactsAdapter;
  }

  public static void injectRecentAdapter(BlockFragmentNew instance,
      BlockRecentContactNewAdapter recentAdapter) {
    instance.recentAdapter = recentAdapter;
  }
}

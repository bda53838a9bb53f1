/*
 * Declares the single method that injects a BlockContactsFragment's members.
 */
package com.next.mycaller.ui.fragments.block;

public interface BlockContactsFragment_GeneratedInjector {
  void injectBlockContactsFragment(BlockContactsFragment blockContactsFragment);
}

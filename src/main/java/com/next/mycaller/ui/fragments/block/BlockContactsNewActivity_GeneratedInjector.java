/*
 * Declares the single method that injects a BlockContactsNewActivity's members.
 */
package com.next.mycaller.ui.fragments.block;

public interface BlockContactsNewActivity_GeneratedInjector {
  void injectBlockContactsNewActivity(BlockContactsNewActivity blockContactsNewActivity);
}

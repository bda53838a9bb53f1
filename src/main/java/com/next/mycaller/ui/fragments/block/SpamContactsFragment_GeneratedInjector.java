/*
 * Declares the single method that injects a SpamContactsFragment's members.
 */
package com.next.mycaller.ui.fragments.block;

public interface SpamContactsFragment_GeneratedInjector {
  void injectSpamContactsFragment(SpamContactsFragment spamContactsFragment);
}

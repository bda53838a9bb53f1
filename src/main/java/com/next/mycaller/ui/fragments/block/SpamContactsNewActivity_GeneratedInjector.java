/*
 * Declares the single method that injects a SpamContactsNewActivity's members.
 */
package com.next.mycaller.ui.fragments.block;

public interface SpamContactsNewActivity_GeneratedInjector {
  void injectSpamContactsNewActivity(SpamContactsNewActivity spamContactsNewActivity);
}

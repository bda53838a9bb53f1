/*
 * Declares the single method that injects a SpamAndBlockActivity's members.
 */
package com.next.mycaller.ui.fragments.block;

public interface SpamAndBlockActivity_GeneratedInjector {
  void injectSpamAndBlockActivity(SpamAndBlockActivity spamAndBlockActivity);
}

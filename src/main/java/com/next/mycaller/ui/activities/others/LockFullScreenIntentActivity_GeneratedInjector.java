/*
 * Declares one method that takes a LockFullScreenIntentActivity and fills its injected members.
 */
package com.next.mycaller.ui.activities.others;

public interface LockFullScreenIntentActivity_GeneratedInjector {
  void injectLockFullScreenIntentActivity(
      LockFullScreenIntentActivity lockFullScreenIntentActivity);
}

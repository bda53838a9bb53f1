/*
 * Declares one method that accepts a MissedCallsMsgLockScreenActivityNew so that its injected
 * members can be filled in.
 */
package com.next.mycaller.ui.activities.lockScreenViews;

public interface MissedCallsMsgLockScreenActivityNew_GeneratedInjector {
  void injectMissedCallsMsgLockScreenActivityNew(
      MissedCallsMsgLockScreenActivityNew missedCallsMsgLockScreenActivityNew);
}

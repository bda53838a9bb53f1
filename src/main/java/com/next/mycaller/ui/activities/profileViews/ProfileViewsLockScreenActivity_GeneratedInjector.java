/*
 * Declares one method that takes a ProfileViewsLockScreenActivity and fills in its injected
 * members.
 */
package com.next.mycaller.ui.activities.profileViews;

public interface ProfileViewsLockScreenActivity_GeneratedInjector {
  void injectProfileViewsLockScreenActivity(
      ProfileViewsLockScreenActivity profileViewsLockScreenActivity);
}

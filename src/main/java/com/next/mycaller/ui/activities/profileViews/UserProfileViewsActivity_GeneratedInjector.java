/*
 * Declares one method that takes a UserProfileViewsActivity and fills its injected members.
 */
package com.next.mycaller.ui.activities.profileViews;

public interface UserProfileViewsActivity_GeneratedInjector {
  void injectUserProfileViewsActivity(UserProfileViewsActivity userProfileViewsActivity);
}

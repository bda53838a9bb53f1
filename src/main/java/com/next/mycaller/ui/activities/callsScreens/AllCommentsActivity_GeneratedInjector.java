/*
 * Declares the one method for injecting dependencies into an AllCommentsActivity.
 */
package com.next.mycaller.ui.activities.callsScreens;

public interface AllCommentsActivity_GeneratedInjector {
  void injectAllCommentsActivity(AllCommentsActivity allCommentsActivity);
}

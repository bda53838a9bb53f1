/*
 * Declares the one method that injects dependencies into MyCallActivity.
 */
package com.next.mycaller.ui.activities.callsScreens;

public interface MyCallActivity_GeneratedInjector {
  void injectMyCallActivity(MyCallActivity myCallActivity);
}

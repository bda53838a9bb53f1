/*
 * Declares the injection entry point that receives a CallHistoryActivity instance.
 */
package com.next.mycaller.ui.activities.callsScreens;

public interface CallHistoryActivity_GeneratedInjector {
  void injectCallHistoryActivity(CallHistoryActivity callHistoryActivity);
}

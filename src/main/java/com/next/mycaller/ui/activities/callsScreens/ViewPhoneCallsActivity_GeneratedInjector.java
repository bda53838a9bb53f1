/*
 * Declares the single injection method for a ViewPhoneCallsActivity instance.
 */
package com.next.mycaller.ui.activities.callsScreens;

public interface ViewPhoneCallsActivity_GeneratedInjector {
  void injectViewPhoneCallsActivity(ViewPhoneCallsActivity viewPhoneCallsActivity);
}

/*
 * Declares the one injection method that takes a DialerActivity instance.
 */
package com.next.mycaller.ui.activities.callsScreens;

public interface DialerActivity_GeneratedInjector {
  void injectDialerActivity(DialerActivity dialerActivity);
}

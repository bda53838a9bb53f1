/*
 * Declares the single injection method for an MStatisticsCallActivity instance.
 */
package com.next.mycaller.ui.activities.callsScreens;

public interface MStatisticsCallActivity_GeneratedInjector {
  void injectMStatisticsCallActivity(MStatisticsCallActivity mStatisticsCallActivity);
}

/*
 * Declares one method that takes a MissCallReminderActivityNew and fills its injected members.
 */
package com.next.mycaller.ui.activities.missCallReminderScreens;

public interface MissCallReminderActivityNew_GeneratedInjector {
  void injectMissCallReminderActivityNew(MissCallReminderActivityNew missCallReminderActivityNew);
}

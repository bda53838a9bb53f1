/*
 * Declares one method that takes a ContactDetailsNewActivity and fills its injected members.
 */
package com.next.mycaller.ui.activities.others;

public interface ContactDetailsNewActivity_GeneratedInjector {
  void injectContactDetailsNewActivity(ContactDetailsNewActivity contactDetailsNewActivity);
}

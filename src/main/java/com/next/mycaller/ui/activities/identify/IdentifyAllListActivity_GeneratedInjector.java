/*
 * Declares one method that takes an IdentifyAllListActivity and fills its injected members.
 */
package com.next.mycaller.ui.activities.identify;

public interface IdentifyAllListActivity_GeneratedInjector {
  void injectIdentifyAllListActivity(IdentifyAllListActivity identifyAllListActivity);
}

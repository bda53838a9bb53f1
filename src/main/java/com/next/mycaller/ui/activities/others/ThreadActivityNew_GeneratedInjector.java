/*
 * Declares one method that takes a ThreadActivityNew and fills its injected members.
 */
package com.next.mycaller.ui.activities.others;

public interface ThreadActivityNew_GeneratedInjector {
  void injectThreadActivityNew(ThreadActivityNew threadActivityNew);
}

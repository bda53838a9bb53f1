/*
 * Declares one method that takes an OpenScreenOption1Activity and fills its injected members.
 */
package com.next.mycaller.ui.activities.openScreen;

public interface OpenScreenOption1Activity_GeneratedInjector {
  void injectOpenScreenOption1Activity(OpenScreenOption1Activity openScreenOption1Activity);
}

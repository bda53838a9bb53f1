/*
 * Declares one method that takes an OpenScreenOption2Activity and fills its injected members.
 */
package com.next.mycaller.ui.activities.openScreen;

public interface OpenScreenOption2Activity_GeneratedInjector {
  void injectOpenScreenOption2Activity(OpenScreenOption2Activity openScreenOption2Activity);
}

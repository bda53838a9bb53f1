/*
 * Declares one method that takes a SetUpProfileScreen and fills its injected members.
 */
package com.next.mycaller.ui.activities.others;

public interface SetUpProfileScreen_GeneratedInjector {
  void injectSetUpProfileScreen(SetUpProfileScreen setUpProfileScreen);
}

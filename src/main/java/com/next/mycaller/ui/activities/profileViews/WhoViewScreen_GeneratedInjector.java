/*
 * Declares one method that takes a WhoViewScreen and fills its injected members.
 */
package com.next.mycaller.ui.activities.profileViews;

public interface WhoViewScreen_GeneratedInjector {
  void injectWhoViewScreen(WhoViewScreen whoViewScreen);
}

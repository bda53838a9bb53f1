/*
 * Declares one method that takes a SplashScreen and fills its injected members.
 */
package com.next.mycaller.ui.activities.others;

public interface SplashScreen_GeneratedInjector {
  void injectSplashScreen(SplashScreen splashScreen);
}

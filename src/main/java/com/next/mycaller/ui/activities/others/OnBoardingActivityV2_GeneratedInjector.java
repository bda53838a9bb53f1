/*
 * Declares one method that takes an OnBoardingActivityV2 and fills its injected members.
 */
package com.next.mycaller.ui.activities.others;

public interface OnBoardingActivityV2_GeneratedInjector {
  void injectOnBoardingActivityV2(OnBoardingActivityV2 onBoardingActivityV2);
}

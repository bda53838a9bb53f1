/*
 * Declares the single method through which CallIntentReceiveActivity gets its dependencies
 * injected.
 */
package com.next.mycaller.ui.activities.callsScreens;

public interface CallIntentReceiveActivity_GeneratedInjector {
  void injectCallIntentReceiveActivity(CallIntentReceiveActivity callIntentReceiveActivity);
}

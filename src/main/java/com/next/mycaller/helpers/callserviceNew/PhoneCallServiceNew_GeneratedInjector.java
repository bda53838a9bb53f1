/*
 * Declares the single hook that injects dependencies into a PhoneCallServiceNew.
 */
package com.next.mycaller.helpers.callserviceNew;

public interface PhoneCallServiceNew_GeneratedInjector {
  void injectPhoneCallServiceNew(PhoneCallServiceNew phoneCallServiceNew);
}

/*
 * Declares the single method that injects a SettingBlockFragmentNew's members.
 */
package com.next.mycaller.ui.fragments.block;

public interface SettingBlockFragmentNew_GeneratedInjector {
  void injectSettingBlockFragmentNew(SettingBlockFragmentNew settingBlockFragmentNew);
}

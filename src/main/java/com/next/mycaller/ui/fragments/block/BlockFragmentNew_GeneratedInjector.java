/*
 * Declares the single method that injects a BlockFragmentNew's members.
 */
package com.next.mycaller.ui.fragments.block;

public interface BlockFragmentNew_GeneratedInjector {
  void injectBlockFragmentNew(BlockFragmentNew blockFragmentNew);
}

/*
 * Sets MainActivity's recentAdapter field from a Dagger provider. The constructor or create keeps
 * the provider, and injectMembers takes one adapter from it and passes it to the static setter.
 */
package com.next.mycaller.ui.activities.others;

import com.next.mycaller.ui.adapters.ViewCallsBottomSheetNewAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<ViewCallsBottomSheetNewAdapter> recentAdapterProvider;

  public MainActivity_MembersInjector(
      Provider<ViewCallsBottomSheetNewAdapter> recentAdapterProvider) {
    this.recentAdapterProvider = recentAdapterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<ViewCallsBottomSheetNewAdapter> recentAdapterProvider) {
    return new MainActivity_MembersInjector(recentAdapterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The provider is asked on every call, so each injected activity gets whatever adapter the
    // provider returns at that moment.
    injectRecentAdapter(instance, recentAdapterProvider.get());
  }

  // Writes the field directly with no null check, so recentAdapter must be visible to this
  // package.
  public static void injectRecentAdapter(MainActivity instance,
      ViewCallsBottomSheetNewAdapter recentAdapter) {
    instance.recentAdapter = recentAdapter;
  }
}

/*
 * Injects ViewPhoneCallsActivity's adapter field: each injectMembers call fetches one
 * ViewCallsBottomSheetNewAdapter from adapterProvider and passes it to the static injectAdapter
 * for assignment.
 */
package com.next.mycaller.ui.activities.callsScreens;

import com.next.mycaller.ui.adapters.ViewCallsBottomSheetNewAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewPhoneCallsActivity_MembersInjector implements MembersInjector<ViewPhoneCallsActivity> {
  private final Provider<ViewCallsBottomSheetNewAdapter> adapterProvider;

  public ViewPhoneCallsActivity_MembersInjector(
      Provider<ViewCallsBottomSheetNewAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ViewPhoneCallsActivity> create(
      Provider<ViewCallsBottomSheetNewAdapter> adapterProvider) {
    return new ViewPhoneCallsActivity_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(ViewPhoneCallsActivity instance) {
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Usable without a provider when an adapter is already at hand; it writes the package-visible
   * field directly and replaces any earlier value.
   */
  public static void injectAdapter(ViewPhoneCallsActivity instance,
      ViewCallsBottomSheetNewAdapter adapter) {
    instance.adapter = adapter;
  }
}

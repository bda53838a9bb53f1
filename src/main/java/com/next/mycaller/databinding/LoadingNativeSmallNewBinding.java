/*
 * Binds the loading_native_small_new layout, a ShimmerFrameLayout root with a LinearLayout, an
 * icon and a title, to typed references. Both inflate methods end in bind, which finds each child
 * by id in a fixed order, throws on the first one that is absent, and only then builds the holder
 * through the private constructor.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.next.mycaller.R;

public final class LoadingNativeSmallNewBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final ImageView nativeAdIconLoad;

  @NonNull
  public final TextView nativeAdTitle;

  /**
   * Refers to the root itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative;

  private LoadingNativeSmallNewBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull LinearLayout linearLayout5, @NonNull ImageView nativeAdIconLoad,
      @NonNull TextView nativeAdTitle, @NonNull ShimmerFrameLayout shimmerContainerNative) {
    this.rootView = rootView;
    this.linearLayout5 = linearLayout5;
    this.nativeAdIconLoad = nativeAdIconLoad;
    this.nativeAdTitle = nativeAdTitle;
    this.shimmerContainerNative = shimmerContainerNative;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingNativeSmallNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-specific layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingNativeSmallNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here only shapes the layout params; attaching is done separately, and only
    // when asked. attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.loading_native_small_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingNativeSmallNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.native_ad_icon_load;
      ImageView nativeAdIconLoad = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdIconLoad == null) {
        break missingId;
      }

      id = R.id.native_ad_title;
      TextView nativeAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdTitle == null) {
        break missingId;
      }

      // The child search never matches the root, so the shimmer container is taken by cast. A root
      // of another type throws ClassCastException.
      ShimmerFrameLayout shimmerContainerNative = (ShimmerFrameLayout) rootView;

      return new LoadingNativeSmallNewBinding((ShimmerFrameLayout) rootView, linearLayout5,
          nativeAdIconLoad, nativeAdTitle, shimmerContainerNative);
    }
    // Because id is reassigned before each lookup, it names the failing view. If linearLayout5 is
    // missing, the first check breaks out at once and the message ends in id/linearLayout5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

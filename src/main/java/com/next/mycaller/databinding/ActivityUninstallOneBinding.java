/*
 * Wraps the activity_uninstall_one layout in a holder whose public fields point straight at its
 * views, so callers reach buttons, texts and containers without their own lookups. Either inflate
 * overload builds the view tree and passes its root to bind. bind resolves every required id in a
 * fixed order and either builds the holder or throws on the first id it cannot find. All
 * references are set once in the private constructor and never change, and includeShimmer is
 * reached through a nested binding rather than a plain view.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.mycaller.R;

/**
 * Instances come only from bind, so a holder never exists with an unresolved field, and every
 * public field stays non-null for its lifetime.
 */
public final class ActivityUninstallOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton accessBtn;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final ConstraintLayout buttonsLayout;

  @NonNull
  public final AppCompatButton dontUninstall;

  @NonNull
  public final FrameLayout flNative;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ConstraintLayout imgLayout;

  @NonNull
  public final LoadingNativeMediumBinding includeShimmer;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ConstraintLayout optionLayout1;

  @NonNull
  public final ConstraintLayout optionLayout2;

  @NonNull
  public final ConstraintLayout optionLayout3;

  @NonNull
  public final ConstraintLayout optionsLayout;

  @NonNull
  public final AppCompatButton reloadBtn;

  @NonNull
  public final AppCompatButton submitBtn;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView wantUninstall;

  /**
   * Twenty positional arguments, many of the same type, must stay in the order bind passes them;
   * swapping two ConstraintLayout or TextView arguments still compiles but wires a field to the
   * wrong view.
   */
  private ActivityUninstallOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton accessBtn, @NonNull ImageView backArrow,
      @NonNull ConstraintLayout buttonsLayout, @NonNull AppCompatButton dontUninstall,
      @NonNull FrameLayout flNative, @NonNull ConstraintLayout header, @NonNull ImageView imageView10,
      @NonNull ConstraintLayout imgLayout, @NonNull LoadingNativeMediumBinding includeShimmer,
      @NonNull ConstraintLayout main, @NonNull ConstraintLayout optionLayout1,
      @NonNull ConstraintLayout optionLayout2, @NonNull ConstraintLayout optionLayout3,
      @NonNull ConstraintLayout optionsLayout, @NonNull AppCompatButton reloadBtn,
      @NonNull AppCompatButton submitBtn, @NonNull TextView textView, @NonNull TextView textView8,
      @NonNull TextView wantUninstall) {
    this.rootView = rootView;
    this.accessBtn = accessBtn;
    this.backArrow = backArrow;
    this.buttonsLayout = buttonsLayout;
    this.dontUninstall = dontUninstall;
    this.flNative = flNative;
    this.header = header;
    this.imageView10 = imageView10;
    this.imgLayout = imgLayout;
    this.includeShimmer = includeShimmer;
    this.main = main;
    this.optionLayout1 = optionLayout1;
    this.optionLayout2 = optionLayout2;
    this.optionLayout3 = optionLayout3;
    this.optionsLayout = optionsLayout;
    this.reloadBtn = reloadBtn;
    this.submitBtn = submitBtn;
    this.textView = textView;
    this.textView8 = textView8;
    this.wantUninstall = wantUninstall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that bind received, not the result of a lookup.
    return rootView;
  }

  @NonNull
  public static ActivityUninstallOneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no container to build layout params from, so the root's
    // XML layout attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUninstallOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps root as the layout's
    // own root; with true, inflate would return the parent, and bind would search the wrong view.
    // The parent is still passed so layout params are generated. If attachToParent is true and
    // parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_uninstall_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUninstallOneBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Checks run in the order written and stop at the first miss. For example, if backArrow is
    // absent, accessBtn passes, id becomes R.id.backArrow, the lookup returns null and that name
    // is reported, even when later views are also absent.
    missingId: {
      id = R.id.accessBtn;
      AppCompatButton accessBtn = ViewBindings.findChildViewById(rootView, id);
      if (accessBtn == null) {
        break missingId;
      }

      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.buttonsLayout;
      ConstraintLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.dontUninstall;
      AppCompatButton dontUninstall = ViewBindings.findChildViewById(rootView, id);
      if (dontUninstall == null) {
        break missingId;
      }

      id = R.id.flNative;
      FrameLayout flNative = ViewBindings.findChildViewById(rootView, id);
      if (flNative == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imgLayout;
      ConstraintLayout imgLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgLayout == null) {
        break missingId;
      }

      id = R.id.includeShimmer;
      // Only the include's root is checked here; its inner views are resolved by
      // LoadingNativeMediumBinding.bind, which runs before the optionLayout lookups and is
      // discarded if one of those later fails.
      View includeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmer == null) {
        break missingId;
      }
      LoadingNativeMediumBinding binding_includeShimmer = LoadingNativeMediumBinding.bind(includeShimmer);

      // Assumes the layout's root element is a ConstraintLayout; any other root type throws
      // ClassCastException here, before the remaining lookups.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.optionLayout1;
      ConstraintLayout optionLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout1 == null) {
        break missingId;
      }

      id = R.id.optionLayout2;
      ConstraintLayout optionLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout2 == null) {
        break missingId;
      }

      id = R.id.optionLayout3;
      ConstraintLayout optionLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout3 == null) {
        break missingId;
      }

      id = R.id.optionsLayout;
      ConstraintLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = R.id.reloadBtn;
      AppCompatButton reloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (reloadBtn == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      AppCompatButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.wantUninstall;
      TextView wantUninstall = ViewBindings.findChildViewById(rootView, id);
      if (wantUninstall == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded, so no constructor argument is null.
      return new ActivityUninstallOneBinding((ConstraintLayout) rootView, accessBtn, backArrow,
          buttonsLayout, dontUninstall, flNative, header, imageView10, imgLayout,
          binding_includeShimmer, main, optionLayout1, optionLayout2, optionLayout3, optionsLayout,
          reloadBtn, submitBtn, textView, textView8, wantUninstall);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

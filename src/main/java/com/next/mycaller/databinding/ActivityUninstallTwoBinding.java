/*
 * Wraps the activity_uninstall_two layout in a holder whose public fields point at its views: back
 * arrow, header, two buttons, an ad frame, seven option containers and seven matching selection
 * images. The inflate overloads create the view tree and pass its root to bind. bind resolves each
 * required id in a fixed order, binds the included layout through its own binding class, and then
 * either constructs the holder or throws naming the first id it could not find. After construction
 * the holder keeps only these final references and does no further lookups.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.mycaller.R;

/**
 * The only way to get an instance is bind, so a live holder always has all twenty-three view
 * fields resolved.
 */
public final class ActivityUninstallTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final ConstraintLayout buttonsLayout;

  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final FrameLayout flNative;

  @NonNull
  public final ConstraintLayout header;

  /**
   * Nested binding for the included layout; its inner views are reached through this field, not
   * through direct fields here.
   */
  @NonNull
  public final LoadingCustomNativeAdmobMediaNewBinding includeShimmer;

  /**
   * First of seven image fields, ivSelectedIssue1 to ivSelectedIssue7, each found by its own id;
   * as separate fields rather than an array, adding an eighth needs a new field, constructor
   * parameter, assignment and lookup in bind.
   */
  @NonNull
  public final ImageView ivSelectedIssue1;

  @NonNull
  public final ImageView ivSelectedIssue2;

  @NonNull
  public final ImageView ivSelectedIssue3;

  @NonNull
  public final ImageView ivSelectedIssue4;

  @NonNull
  public final ImageView ivSelectedIssue5;

  @NonNull
  public final ImageView ivSelectedIssue6;

  @NonNull
  public final ImageView ivSelectedIssue7;

  /**
   * Same object as rootView, set by a cast in bind rather than an id lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * First of seven option containers, optionLayout1 to optionLayout7, each resolved by its own id
   * in bind and separate from the enclosing optionsLayout.
   */
  @NonNull
  public final ConstraintLayout optionLayout1;

  @NonNull
  public final ConstraintLayout optionLayout2;

  @NonNull
  public final ConstraintLayout optionLayout3;

  @NonNull
  public final ConstraintLayout optionLayout4;

  @NonNull
  public final ConstraintLayout optionLayout5;

  @NonNull
  public final ConstraintLayout optionLayout6;

  @NonNull
  public final ConstraintLayout optionLayout7;

  @NonNull
  public final ConstraintLayout optionsLayout;

  @NonNull
  public final AppCompatButton uninstall;

  /**
   * Twenty-four positional arguments, mostly ImageView and ConstraintLayout, must match the order
   * bind passes them; swapping two of the same type compiles but binds a field to the wrong view.
   */
  private ActivityUninstallTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrow, @NonNull ConstraintLayout buttonsLayout,
      @NonNull AppCompatButton cancel, @NonNull FrameLayout flNative,
      @NonNull ConstraintLayout header, @NonNull LoadingCustomNativeAdmobMediaNewBinding includeShimmer,
      @NonNull ImageView ivSelectedIssue1, @NonNull ImageView ivSelectedIssue2,
      @NonNull ImageView ivSelectedIssue3, @NonNull ImageView ivSelectedIssue4,
      @NonNull ImageView ivSelectedIssue5, @NonNull ImageView ivSelectedIssue6,
      @NonNull ImageView ivSelectedIssue7, @NonNull ConstraintLayout main,
      @NonNull ConstraintLayout optionLayout1, @NonNull ConstraintLayout optionLayout2,
      @NonNull ConstraintLayout optionLayout3, @NonNull ConstraintLayout optionLayout4,
      @NonNull ConstraintLayout optionLayout5, @NonNull ConstraintLayout optionLayout6,
      @NonNull ConstraintLayout optionLayout7, @NonNull ConstraintLayout optionsLayout,
      @NonNull AppCompatButton uninstall) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.buttonsLayout = buttonsLayout;
    this.cancel = cancel;
    this.flNative = flNative;
    this.header = header;
    this.includeShimmer = includeShimmer;
    this.ivSelectedIssue1 = ivSelectedIssue1;
    this.ivSelectedIssue2 = ivSelectedIssue2;
    this.ivSelectedIssue3 = ivSelectedIssue3;
    this.ivSelectedIssue4 = ivSelectedIssue4;
    this.ivSelectedIssue5 = ivSelectedIssue5;
    this.ivSelectedIssue6 = ivSelectedIssue6;
    this.ivSelectedIssue7 = ivSelectedIssue7;
    this.main = main;
    this.optionLayout1 = optionLayout1;
    this.optionLayout2 = optionLayout2;
    this.optionLayout3 = optionLayout3;
    this.optionLayout4 = optionLayout4;
    this.optionLayout5 = optionLayout5;
    this.optionLayout6 = optionLayout6;
    this.optionLayout7 = optionLayout7;
    this.optionsLayout = optionsLayout;
    this.uninstall = uninstall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind, without searching.
    return rootView;
  }

  @NonNull
  public static ActivityUninstallTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, LayoutInflater cannot build layout params for the root, so its XML layout
    // attributes take effect only once it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUninstallTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than the parent;
    // bind needs that root to find the ids. The parent is still passed for layout params. Passing
    // true for attachToParent with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_uninstall_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUninstallTwoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // The first failed lookup in written order ends the block, and only that id is reported. For
    // example, if ivSelectedIssue3 is missing, the five views before the include, the include
    // itself and ivSelectedIssue1 and 2 all resolve, id becomes R.id.ivSelectedIssue3, and that
    // name is reported even if optionLayout views are also missing.
    missingId: {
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

      id = R.id.cancel;
      AppCompatButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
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

      id = R.id.includeShimmer;
      // Only the include's root view is checked here, as a plain View; its contents are handled by
      // the nested bind below.
      View includeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmer == null) {
        break missingId;
      }
      // The nested binding is built before the seven image lookups and the option lookups, so if
      // any of those later fails, this work is thrown away with the exception.
      LoadingCustomNativeAdmobMediaNewBinding binding_includeShimmer = LoadingCustomNativeAdmobMediaNewBinding.bind(includeShimmer);

      id = R.id.ivSelectedIssue1;
      ImageView ivSelectedIssue1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedIssue1 == null) {
        break missingId;
      }

      id = R.id.ivSelectedIssue2;
      ImageView ivSelectedIssue2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedIssue2 == null) {
        break missingId;
      }

      id = R.id.ivSelectedIssue3;
      ImageView ivSelectedIssue3 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedIssue3 == null) {
        break missingId;
      }

      id = R.id.ivSelectedIssue4;
      ImageView ivSelectedIssue4 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedIssue4 == null) {
        break missingId;
      }

      id = R.id.ivSelectedIssue5;
      ImageView ivSelectedIssue5 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedIssue5 == null) {
        break missingId;
      }

      id = R.id.ivSelectedIssue6;
      ImageView ivSelectedIssue6 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedIssue6 == null) {
        break missingId;
      }

      id = R.id.ivSelectedIssue7;
      ImageView ivSelectedIssue7 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedIssue7 == null) {
        break missingId;
      }

      // Assumes the root element is a ConstraintLayout; any other type throws ClassCastException
      // here, ahead of the option lookups.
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

      id = R.id.optionLayout4;
      ConstraintLayout optionLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout4 == null) {
        break missingId;
      }

      id = R.id.optionLayout5;
      ConstraintLayout optionLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout5 == null) {
        break missingId;
      }

      id = R.id.optionLayout6;
      ConstraintLayout optionLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout6 == null) {
        break missingId;
      }

      id = R.id.optionLayout7;
      ConstraintLayout optionLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout7 == null) {
        break missingId;
      }

      id = R.id.optionsLayout;
      ConstraintLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = R.id.uninstall;
      AppCompatButton uninstall = ViewBindings.findChildViewById(rootView, id);
      if (uninstall == null) {
        break missingId;
      }

      // Runs only when every lookup above returned a view, so no argument is null.
      return new ActivityUninstallTwoBinding((ConstraintLayout) rootView, backArrow, buttonsLayout,
          cancel, flNative, header, binding_includeShimmer, ivSelectedIssue1, ivSelectedIssue2,
          ivSelectedIssue3, ivSelectedIssue4, ivSelectedIssue5, ivSelectedIssue6, ivSelectedIssue7,
          main, optionLayout1, optionLayout2, optionLayout3, optionLayout4, optionLayout5,
          optionLayout6, optionLayout7, optionsLayout, uninstall);
    }
    // getResourceName turns the stored numeric id into a package:type/entry name, so the exception
    // message identifies which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

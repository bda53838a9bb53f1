/*
 * Wraps the view tree of the first open-screen layout in an object whose public fields point
 * straight at its named child views. A caller either inflates the layout through one of the two
 * inflate methods or passes an already inflated root to bind. Both paths end in bind, which looks
 * up every required child by ID and hands them all to the private constructor. Lookup stops at the
 * first absent view and throws an exception naming it, so a returned instance holds a non-null
 * reference in every field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.next.mycaller.R;

/**
 * Holds only references to views found at bind time and keeps no other state. If an ID or view
 * type in the layout changes, the lookups in bind must change to match, or bind fails at run time.
 */
public final class ActivityOpenScreen1Binding implements ViewBinding {
  /**
   * Outermost view of the inflated tree, returned by getRoot; it is the same object as rootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animation1;

  @NonNull
  public final LottieAnimationView animation2;

  @NonNull
  public final LottieAnimationView animation3;

  @NonNull
  public final LottieAnimationView animation4;

  @NonNull
  public final LottieAnimationView animation5;

  @NonNull
  public final LottieAnimationView animation6;

  @NonNull
  public final ConstraintLayout appNameConstraint;

  @NonNull
  public final ImageView checkBox1;

  @NonNull
  public final ImageView checkBox2;

  @NonNull
  public final ImageView checkBox3;

  @NonNull
  public final ImageView checkBox4;

  @NonNull
  public final ImageView checkBox5;

  @NonNull
  public final ImageView checkBox6;

  @NonNull
  public final ConstraintLayout contentConstraints;

  @NonNull
  public final TextView continueBtn;

  @NonNull
  public final ConstraintLayout enterNmberLayout;

  @NonNull
  public final FrameLayout flAdNative;

  @NonNull
  public final ImageView imageView18;

  /**
   * A binding for the included shimmer layout rather than a raw view. It is built by that class's
   * own bind from the view found under the includeShimmer ID, so the included layout's children
   * are reached as fields of this object.
   */
  @NonNull
  public final LoadingCustomNativeCallSmallNewBinding includeShimmer;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final ConstraintLayout layout3;

  @NonNull
  public final ConstraintLayout layout4;

  @NonNull
  public final ConstraintLayout layout5;

  @NonNull
  public final ConstraintLayout layout6;

  @NonNull
  public final TextView phoneHeadingTv;

  /**
   * Not looked up by ID: bind fills it by casting the root itself, so it and rootView refer to one
   * view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  private ActivityOpenScreen1Binding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animation1, @NonNull LottieAnimationView animation2,
      @NonNull LottieAnimationView animation3, @NonNull LottieAnimationView animation4,
      @NonNull LottieAnimationView animation5, @NonNull LottieAnimationView animation6,
      @NonNull ConstraintLayout appNameConstraint, @NonNull ImageView checkBox1,
      @NonNull ImageView checkBox2, @NonNull ImageView checkBox3, @NonNull ImageView checkBox4,
      @NonNull ImageView checkBox5, @NonNull ImageView checkBox6,
      @NonNull ConstraintLayout contentConstraints, @NonNull TextView continueBtn,
      @NonNull ConstraintLayout enterNmberLayout, @NonNull FrameLayout flAdNative,
      @NonNull ImageView imageView18,
      @NonNull LoadingCustomNativeCallSmallNewBinding includeShimmer,
      @NonNull ConstraintLayout layout1, @NonNull ConstraintLayout layout2,
      @NonNull ConstraintLayout layout3, @NonNull ConstraintLayout layout4,
      @NonNull ConstraintLayout layout5, @NonNull ConstraintLayout layout6,
      @NonNull TextView phoneHeadingTv, @NonNull ConstraintLayout rootLayout, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4,
      @NonNull TextView text5, @NonNull TextView text6) {
    this.rootView = rootView;
    this.animation1 = animation1;
    this.animation2 = animation2;
    this.animation3 = animation3;
    this.animation4 = animation4;
    this.animation5 = animation5;
    this.animation6 = animation6;
    this.appNameConstraint = appNameConstraint;
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.checkBox3 = checkBox3;
    this.checkBox4 = checkBox4;
    this.checkBox5 = checkBox5;
    this.checkBox6 = checkBox6;
    this.contentConstraints = contentConstraints;
    this.continueBtn = continueBtn;
    this.enterNmberLayout = enterNmberLayout;
    this.flAdNative = flAdNative;
    this.imageView18 = imageView18;
    this.includeShimmer = includeShimmer;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.layout6 = layout6;
    this.phoneHeadingTv = phoneHeadingTv;
    this.rootLayout = rootLayout;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the outermost ConstraintLayout, the view to place on screen or add to a parent.
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching, so the root's layout_ attributes are not turned
   * into layout parameters for any container.
   */
  @NonNull
  public static ActivityOpenScreen1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView.
   */
  @NonNull
  public static ActivityOpenScreen1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout_ attributes become layout parameters that fit that
    // parent. It always passes false for attaching and leaves the add to the step below, so
    // LayoutInflater returns the inflated root rather than parent, and the root is what bind
    // needs.
    View root = inflater.inflate(R.layout.activity_open_screen_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere. The root must be a ConstraintLayout, since it is cast to
   * one, and must contain every view looked up below, each with the expected class.
   */
  @NonNull
  public static ActivityOpenScreen1Binding bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up. After a break it still names the view that was not
    // found, and the error message is built from it.
    int id;
    // Labeled block: each lookup that returns null breaks out to the throw after the block and
    // skips the constructor. Only reaching the return inside means all views were found.
    missingId: {
      id = R.id.animation1;
      // Searches the views under rootView for this ID and returns null if none has it. The result
      // is cast to the declared variable type, so a view of another class under this ID fails with
      // a cast error instead of the missing-view message.
      LottieAnimationView animation1 = ViewBindings.findChildViewById(rootView, id);
      if (animation1 == null) {
        break missingId;
      }

      id = R.id.animation2;
      LottieAnimationView animation2 = ViewBindings.findChildViewById(rootView, id);
      if (animation2 == null) {
        break missingId;
      }

      id = R.id.animation3;
      LottieAnimationView animation3 = ViewBindings.findChildViewById(rootView, id);
      if (animation3 == null) {
        break missingId;
      }

      id = R.id.animation4;
      LottieAnimationView animation4 = ViewBindings.findChildViewById(rootView, id);
      if (animation4 == null) {
        break missingId;
      }

      id = R.id.animation5;
      LottieAnimationView animation5 = ViewBindings.findChildViewById(rootView, id);
      if (animation5 == null) {
        break missingId;
      }

      id = R.id.animation6;
      LottieAnimationView animation6 = ViewBindings.findChildViewById(rootView, id);
      if (animation6 == null) {
        break missingId;
      }

      id = R.id.appNameConstraint;
      ConstraintLayout appNameConstraint = ViewBindings.findChildViewById(rootView, id);
      if (appNameConstraint == null) {
        break missingId;
      }

      id = R.id.checkBox1;
      ImageView checkBox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox1 == null) {
        break missingId;
      }

      id = R.id.checkBox2;
      ImageView checkBox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox2 == null) {
        break missingId;
      }

      // The lookup order decides which ID is reported when several are absent. For example, if
      // checkBox3 and text2 are both missing, the break here comes first and only checkBox3 is
      // named.
      id = R.id.checkBox3;
      ImageView checkBox3 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox3 == null) {
        break missingId;
      }

      id = R.id.checkBox4;
      ImageView checkBox4 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox4 == null) {
        break missingId;
      }

      id = R.id.checkBox5;
      ImageView checkBox5 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox5 == null) {
        break missingId;
      }

      id = R.id.checkBox6;
      ImageView checkBox6 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox6 == null) {
        break missingId;
      }

      id = R.id.contentConstraints;
      ConstraintLayout contentConstraints = ViewBindings.findChildViewById(rootView, id);
      if (contentConstraints == null) {
        break missingId;
      }

      id = R.id.continue_btn;
      TextView continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.enter_nmber_layout;
      ConstraintLayout enterNmberLayout = ViewBindings.findChildViewById(rootView, id);
      if (enterNmberLayout == null) {
        break missingId;
      }

      id = R.id.flAdNative;
      FrameLayout flAdNative = ViewBindings.findChildViewById(rootView, id);
      if (flAdNative == null) {
        break missingId;
      }

      id = R.id.imageView18;
      ImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.includeShimmer;
      // Fetched as a plain View because only its presence is checked here; its own children are
      // resolved by the nested bind on the next step.
      View includeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmer == null) {
        break missingId;
      }
      // The nested bind can throw its own missing-view error for a child of the included layout,
      // even though the include itself was found.
      LoadingCustomNativeCallSmallNewBinding binding_includeShimmer = LoadingCustomNativeCallSmallNewBinding.bind(includeShimmer);

      id = R.id.layout1;
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      ConstraintLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      ConstraintLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout4;
      ConstraintLayout layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.layout5;
      ConstraintLayout layout5 = ViewBindings.findChildViewById(rootView, id);
      if (layout5 == null) {
        break missingId;
      }

      id = R.id.layout6;
      ConstraintLayout layout6 = ViewBindings.findChildViewById(rootView, id);
      if (layout6 == null) {
        break missingId;
      }

      id = R.id.phoneHeadingTv;
      TextView phoneHeadingTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneHeadingTv == null) {
        break missingId;
      }

      // The root fills rootLayout with no lookup, so no null check is needed. If the root is not a
      // ConstraintLayout, this cast throws ClassCastException here, before the text views are
      // checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text6;
      TextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every argument is non-null; rootView and
      // rootLayout go in as the same object.
      return new ActivityOpenScreen1Binding((ConstraintLayout) rootView, animation1, animation2,
          animation3, animation4, animation5, animation6, appNameConstraint, checkBox1, checkBox2,
          checkBox3, checkBox4, checkBox5, checkBox6, contentConstraints, continueBtn,
          enterNmberLayout, flAdNative, imageView18, binding_includeShimmer, layout1, layout2,
          layout3, layout4, layout5, layout6, phoneHeadingTv, rootLayout, text1, text2, text3, text4,
          text5, text6);
    }
    // Turns the numeric ID left by the failed lookup into its resource name, in the form
    // package:id/entry. For example, a missing checkBox3 gives a message ending in id/checkBox3.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding, so callers never receive an instance with an
    // absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

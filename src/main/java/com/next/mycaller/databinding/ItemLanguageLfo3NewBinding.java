/*
 * Gives typed access to the views of the item_language_lfo3_new layout. The inflate overloads
 * inflate the layout and hand its root to bind, and bind can also take an already inflated view.
 * bind resolves seven child views by id in a fixed order and constructs the binding only when all
 * are present. Otherwise it throws, naming the first absent id. The private rootView_ returned by
 * getRoot and the public rootView field end up holding the same object.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.next.mycaller.R;

public final class ItemLanguageLfo3NewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final LottieAnimationView animationTap;

  @NonNull
  public final ImageView checkboxLanguageItem;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView flagLanguageItem;

  @NonNull
  public final ImageView imgBgFocus;

  /**
   * Filled from the cast root in bind, like rootView_, so both fields and getRoot give the one
   * top-level view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleLanguageItem;

  @NonNull
  public final TextView txtNationalLanguage;

  private ItemLanguageLfo3NewBinding(@NonNull ConstraintLayout rootView_,
      @NonNull LottieAnimationView animationTap, @NonNull ImageView checkboxLanguageItem,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView flagLanguageItem,
      @NonNull ImageView imgBgFocus, @NonNull ConstraintLayout rootView,
      @NonNull TextView titleLanguageItem, @NonNull TextView txtNationalLanguage) {
    this.rootView_ = rootView_;
    this.animationTap = animationTap;
    this.checkboxLanguageItem = checkboxLanguageItem;
    this.constraintLayout = constraintLayout;
    this.flagLanguageItem = flagLanguageItem;
    this.imgBgFocus = imgBgFocus;
    this.rootView = rootView;
    this.titleLanguageItem = titleLanguageItem;
    this.txtNationalLanguage = txtNationalLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemLanguageLfo3NewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageLfo3NewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand only when attachToParent is true, so asking for attachment with
    // a null parent throws from addView. The parent is still passed to the inflater so the root's
    // layout parameters match it.
    View root = inflater.inflate(R.layout.item_language_lfo3_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageLfo3NewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out with id still holding the id that failed. For example, if
    // animationTap, checkboxLanguageItem, constraintLayout and flagLanguageItem resolve but
    // imgBgFocus does not, the exception names R.id.imgBgFocus and the root cast below is never
    // reached.
    missingId: {
      id = R.id.animationTap;
      LottieAnimationView animationTap = ViewBindings.findChildViewById(rootView, id);
      if (animationTap == null) {
        break missingId;
      }

      id = R.id.checkboxLanguageItem;
      // The local is typed ImageView, so a view found under this id but of another class fails
      // with a ClassCastException at this assignment, not with the missing-view message.
      ImageView checkboxLanguageItem = ViewBindings.findChildViewById(rootView, id);
      if (checkboxLanguageItem == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.flagLanguageItem;
      ImageView flagLanguageItem = ViewBindings.findChildViewById(rootView, id);
      if (flagLanguageItem == null) {
        break missingId;
      }

      id = R.id.imgBgFocus;
      ImageView imgBgFocus = ViewBindings.findChildViewById(rootView, id);
      if (imgBgFocus == null) {
        break missingId;
      }

      // Cast, not looked up, after imgBgFocus has been checked; a wrong root type is only reported
      // if the first five views were all found.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.titleLanguageItem;
      TextView titleLanguageItem = ViewBindings.findChildViewById(rootView, id);
      if (titleLanguageItem == null) {
        break missingId;
      }

      id = R.id.txtNationalLanguage;
      TextView txtNationalLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtNationalLanguage == null) {
        break missingId;
      }

      return new ItemLanguageLfo3NewBinding((ConstraintLayout) rootView, animationTap,
          checkboxLanguageItem, constraintLayout, flagLanguageItem, imgBgFocus, rootView_,
          titleLanguageItem, txtNationalLanguage);
    }
    // Only reached through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

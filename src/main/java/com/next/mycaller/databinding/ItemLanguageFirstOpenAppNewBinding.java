/*
 * Gives typed access to the views of the item_language_first_open_app_new layout. Both inflate
 * overloads end in bind, which resolves seven child views by id in a fixed order. It builds the
 * binding only if none is missing, and otherwise throws with the first missing id. The root is
 * held twice: the private rootView_ returned by getRoot and the public rootView field refer to the
 * same object.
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

public final class ItemLanguageFirstOpenAppNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final LottieAnimationView animationTap;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imgBgFocus;

  @NonNull
  public final ImageView imgIconLanguage;

  @NonNull
  public final ImageView imgSelect;

  /**
   * Same object as rootView_, because bind passes the cast root for both constructor parameters;
   * it is not a separate child view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView txtInternationalLanguage;

  @NonNull
  public final TextView txtNationalLanguage;

  private ItemLanguageFirstOpenAppNewBinding(@NonNull ConstraintLayout rootView_,
      @NonNull LottieAnimationView animationTap, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView imgBgFocus, @NonNull ImageView imgIconLanguage,
      @NonNull ImageView imgSelect, @NonNull ConstraintLayout rootView,
      @NonNull TextView txtInternationalLanguage, @NonNull TextView txtNationalLanguage) {
    this.rootView_ = rootView_;
    this.animationTap = animationTap;
    this.constraintLayout = constraintLayout;
    this.imgBgFocus = imgBgFocus;
    this.imgIconLanguage = imgIconLanguage;
    this.imgSelect = imgSelect;
    this.rootView = rootView;
    this.txtInternationalLanguage = txtInternationalLanguage;
    this.txtNationalLanguage = txtNationalLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemLanguageFirstOpenAppNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageFirstOpenAppNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; the root is added by hand only when
    // attachToParent is true, so a true flag with a null parent fails in addView. The parent is
    // still passed so the root's layout parameters suit that container.
    View root = inflater.inflate(R.layout.item_language_first_open_app_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageFirstOpenAppNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null result breaks out here with id still naming the missing view, and views later in
    // the order are not looked up. For example, if animationTap, constraintLayout, imgBgFocus and
    // imgIconLanguage resolve but imgSelect does not, the exception names R.id.imgSelect and
    // neither text view is searched.
    missingId: {
      id = R.id.animationTap;
      LottieAnimationView animationTap = ViewBindings.findChildViewById(rootView, id);
      if (animationTap == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imgBgFocus;
      ImageView imgBgFocus = ViewBindings.findChildViewById(rootView, id);
      if (imgBgFocus == null) {
        break missingId;
      }

      id = R.id.imgIconLanguage;
      ImageView imgIconLanguage = ViewBindings.findChildViewById(rootView, id);
      if (imgIconLanguage == null) {
        break missingId;
      }

      id = R.id.imgSelect;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and only after imgSelect is checked. A root that
      // is not a ConstraintLayout but also lacks an earlier view therefore reports the missing
      // view, not a ClassCastException.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.txtInternationalLanguage;
      TextView txtInternationalLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtInternationalLanguage == null) {
        break missingId;
      }

      id = R.id.txtNationalLanguage;
      TextView txtNationalLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtNationalLanguage == null) {
        break missingId;
      }

      return new ItemLanguageFirstOpenAppNewBinding((ConstraintLayout) rootView, animationTap,
          constraintLayout, imgBgFocus, imgIconLanguage, imgSelect, rootView_,
          txtInternationalLanguage, txtNationalLanguage);
    }
    // Reached only through a break; getResourceName turns the numeric id left in id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

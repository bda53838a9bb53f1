/*
 * Gives typed access to the views of the item_language layout. The one-argument inflate delegates
 * to the three-argument one, which inflates the layout and passes the root to bind. bind can also
 * be called on a view that was inflated elsewhere. bind looks up five child views by id in a fixed
 * order and builds the binding only when every one is found. Otherwise it throws, naming the first
 * id it could not find. Every field is final and set once, so a binding keeps the same views for
 * its whole life.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.next.mycaller.R;

public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationTap;

  @NonNull
  public final View checkboxLanguageItem;

  @NonNull
  public final AppCompatImageView flagLanguageItem;

  @NonNull
  public final ImageView imgBgFocus;

  @NonNull
  public final AppCompatTextView titleLanguageItem;

  private ItemLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationTap, @NonNull View checkboxLanguageItem,
      @NonNull AppCompatImageView flagLanguageItem, @NonNull ImageView imgBgFocus,
      @NonNull AppCompatTextView titleLanguageItem) {
    this.rootView = rootView;
    this.animationTap = animationTap;
    this.checkboxLanguageItem = checkboxLanguageItem;
    this.flagLanguageItem = flagLanguageItem;
    this.imgBgFocus = imgBgFocus;
    this.titleLanguageItem = titleLanguageItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the root is added by hand only when asked. Passing
    // the parent still lets the root's layout parameters be created for that container. A true
    // attachToParent with a null parent throws a NullPointerException from addView.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id still set to the view being searched for.
    // For example, if animationTap and checkboxLanguageItem resolve but flagLanguageItem does not,
    // the message ends with the resource name of R.id.flagLanguageItem.
    missingId: {
      id = R.id.animationTap;
      LottieAnimationView animationTap = ViewBindings.findChildViewById(rootView, id);
      if (animationTap == null) {
        break missingId;
      }

      id = R.id.checkboxLanguageItem;
      View checkboxLanguageItem = ViewBindings.findChildViewById(rootView, id);
      if (checkboxLanguageItem == null) {
        break missingId;
      }

      id = R.id.flagLanguageItem;
      AppCompatImageView flagLanguageItem = ViewBindings.findChildViewById(rootView, id);
      if (flagLanguageItem == null) {
        break missingId;
      }

      id = R.id.imgBgFocus;
      ImageView imgBgFocus = ViewBindings.findChildViewById(rootView, id);
      if (imgBgFocus == null) {
        break missingId;
      }

      id = R.id.titleLanguageItem;
      AppCompatTextView titleLanguageItem = ViewBindings.findChildViewById(rootView, id);
      if (titleLanguageItem == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException instead of the missing-view message.
      return new ItemLanguageBinding((ConstraintLayout) rootView, animationTap,
          checkboxLanguageItem, flagLanguageItem, imgBgFocus, titleLanguageItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

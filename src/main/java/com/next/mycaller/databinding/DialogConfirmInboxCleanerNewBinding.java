/*
 * Wraps the dialog_confirm_inbox_cleaner_new layout in an object that holds its views as typed
 * fields, so callers can reach the cancel and confirm buttons, the button group, the Lottie
 * animation, an image and two message texts without looking them up. Callers either inflate the
 * layout through an inflate method, which hands the new view to bind, or pass an already inflated
 * view to bind directly. bind resolves each view once, and the final fields keep those references
 * afterwards.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.next.mycaller.R;

public final class DialogConfirmInboxCleanerNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final Group buttonsGroup;

  @NonNull
  public final LottieAnimationView deletingView;

  /**
   * This is not a separate child: bind stores the root view here too, so dialogHolder and
   * getRoot() return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout dialogHolder;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessage1;

  private DialogConfirmInboxCleanerNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnConfirm, @NonNull Group buttonsGroup,
      @NonNull LottieAnimationView deletingView, @NonNull ConstraintLayout dialogHolder,
      @NonNull ImageView imageView5, @NonNull TextView tvMessage, @NonNull TextView tvMessage1) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.buttonsGroup = buttonsGroup;
    this.deletingView = deletingView;
    this.dialogHolder = dialogHolder;
    this.imageView5 = imageView5;
    this.tvMessage = tvMessage;
    this.tvMessage1 = tvMessage1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmInboxCleanerNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmInboxCleanerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params for that parent
    // without attaching it. The next step attaches it, so a true attachToParent with a null parent
    // throws a NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_confirm_inbox_cleaner_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmInboxCleanerNewBinding bind(@NonNull View rootView) {
    // id always holds the resource being looked up, so after a break it names the first view not
    // found. With btnConfirm and tvMessage both absent, the error reports btnConfirm.
    int id;
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.buttons_group;
      Group buttonsGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonsGroup == null) {
        break missingId;
      }

      id = R.id.deleting_view;
      LottieAnimationView deletingView = ViewBindings.findChildViewById(rootView, id);
      if (deletingView == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a non-ConstraintLayout root throws ClassCastException
      // here instead of the missing-view error.
      ConstraintLayout dialogHolder = (ConstraintLayout) rootView;

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_message1;
      TextView tvMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage1 == null) {
        break missingId;
      }

      return new DialogConfirmInboxCleanerNewBinding((ConstraintLayout) rootView, btnCancel,
          btnConfirm, buttonsGroup, deletingView, dialogHolder, imageView5, tvMessage, tvMessage1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_select_message_new layout, whose only required child is the LinearLayout
 * messages_list, kept alongside the ConstraintLayout root. inflate creates the views and calls
 * bind, which returns a holder or throws a NullPointerException when messages_list is absent.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.mycaller.R;

public final class DialogSelectMessageNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout messagesList;

  private DialogSelectMessageNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout messagesList) {
    this.rootView = rootView;
    this.messagesList = messagesList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectMessageNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectMessageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; if attaching is requested, addView does it, so bind gets this
    // layout's root.
    View root = inflater.inflate(R.layout.dialog_select_message_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectMessageNewBinding bind(@NonNull View rootView) {
    // With a single lookup, the labeled block is left only when messages_list is absent, so id
    // always holds R.id.messages_list at the throw.
    int id;
    missingId: {
      id = R.id.messages_list;
      LinearLayout messagesList = ViewBindings.findChildViewById(rootView, id);
      if (messagesList == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogSelectMessageNewBinding((ConstraintLayout) rootView, messagesList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

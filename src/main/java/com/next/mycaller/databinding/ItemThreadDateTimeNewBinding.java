/*
 * Wraps the view tree of a thread date/time row, exposing a date text, a SIM icon and a SIM number
 * text as final fields. inflate builds the tree from the layout resource and calls bind. bind
 * looks up the three children by id in order, stops with an exception at the first absent one, and
 * otherwise returns an instance. The holder field is the root itself rather than a child found by
 * id.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.mycaller.R;

public final class ItemThreadDateTimeNewBinding implements ViewBinding {
  /**
   * Same object as threadDateTimeHolder, since bind takes both from rootView.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView threadDateTime;

  @NonNull
  public final RelativeLayout threadDateTimeHolder;

  @NonNull
  public final ImageView threadSimIcon;

  @NonNull
  public final TextView threadSimNumber;

  private ItemThreadDateTimeNewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView threadDateTime, @NonNull RelativeLayout threadDateTimeHolder,
      @NonNull ImageView threadSimIcon, @NonNull TextView threadSimNumber) {
    this.rootView = rootView;
    this.threadDateTime = threadDateTime;
    this.threadDateTimeHolder = threadDateTimeHolder;
    this.threadSimIcon = threadSimIcon;
    this.threadSimNumber = threadSimNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThreadDateTimeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThreadDateTimeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so layout params come from parent while the explicit addView
    // does the attaching; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_thread_date_time_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThreadDateTimeNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break leaves the block with id set to the view that was not found, so the code after it
    // can name that view.
    missingId: {
      id = R.id.thread_date_time;
      TextView threadDateTime = ViewBindings.findChildViewById(rootView, id);
      if (threadDateTime == null) {
        break missingId;
      }

      // Taken from rootView directly with no id assigned, so this step never breaks out; if the
      // root is not a RelativeLayout, the cast throws ClassCastException before the remaining
      // lookups run.
      RelativeLayout threadDateTimeHolder = (RelativeLayout) rootView;

      id = R.id.thread_sim_icon;
      ImageView threadSimIcon = ViewBindings.findChildViewById(rootView, id);
      if (threadSimIcon == null) {
        break missingId;
      }

      id = R.id.thread_sim_number;
      TextView threadSimNumber = ViewBindings.findChildViewById(rootView, id);
      if (threadSimNumber == null) {
        break missingId;
      }

      return new ItemThreadDateTimeNewBinding((RelativeLayout) rootView, threadDateTime,
          threadDateTimeHolder, threadSimIcon, threadSimNumber);
    }
    // Resolves the recorded id to its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

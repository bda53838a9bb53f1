/*
 * Binds the item_heading_layout_new layout, a ConstraintLayout with one required heading text, to
 * a typed holder. inflate creates the tree and calls bind, which finds headingTitle and builds the
 * holder, or throws with the missing id's resource name.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.mycaller.R;

public final class ItemHeadingLayoutNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headingTitle;

  private ItemHeadingLayoutNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headingTitle) {
    this.rootView = rootView;
    this.headingTitle = headingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeadingLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached heading; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeadingLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is done by addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_heading_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeadingLayoutNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.headingTitle;
      // Searched among the root's descendants; a null result leaves the block with id set to
      // headingTitle.
      TextView headingTitle = ViewBindings.findChildViewById(rootView, id);
      if (headingTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top element is not a ConstraintLayout.
      return new ItemHeadingLayoutNewBinding((ConstraintLayout) rootView, headingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

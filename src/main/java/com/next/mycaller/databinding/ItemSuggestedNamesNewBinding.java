/*
 * Wraps the view tree of one suggested-name row and holds its three text views as final fields, so
 * callers reach them without repeated lookups. Both inflate overloads build the tree from the
 * layout resource and pass it to bind. bind resolves each child by id in a fixed order and either
 * returns a fully filled instance or throws. The constructor is private, so every instance comes
 * through bind with all references non-null.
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

public final class ItemSuggestedNamesNewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to ConstraintLayout, so a root of any other
   * type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView suggestBtn;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSpamCounts;

  private ItemSuggestedNamesNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView suggestBtn, @NonNull TextView tvName, @NonNull TextView tvSpamCounts) {
    this.rootView = rootView;
    this.suggestBtn = suggestBtn;
    this.tvName = tvName;
    this.tvSpamCounts = tvSpamCounts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a parent until some caller adds
   * it to one.
   */
  @NonNull
  public static ItemSuggestedNamesNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestedNamesNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so parent only lends its layout params and addView below
    // does the attaching; a true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_suggested_names_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestedNamesNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, skipping the return and landing on the exception
    // with id still naming the absent view.
    missingId: {
      id = R.id.suggest_btn;
      TextView suggestBtn = ViewBindings.findChildViewById(rootView, id);
      if (suggestBtn == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_spam_counts;
      TextView tvSpamCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvSpamCounts == null) {
        break missingId;
      }

      return new ItemSuggestedNamesNewBinding((ConstraintLayout) rootView, suggestBtn, tvName,
          tvSpamCounts);
    }
    // getResourceName gives the full package:type/entry name, which the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

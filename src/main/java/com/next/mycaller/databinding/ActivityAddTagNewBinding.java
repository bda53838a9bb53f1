/*
 * Binds the activity_add_tag_new layout: a ConstraintLayout root plus seven children looked up by
 * ID. inflate() builds the layout without attaching and then hands the view to bind(). bind()
 * checks each ID in field order and throws a NullPointerException naming the first one that is
 * absent. The binding is created only when all lookups succeed.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.mycaller.R;

public final class ActivityAddTagNewBinding implements ViewBinding {
  /**
   * Root returned by getRoot(). Unlike the children, it is taken from the view passed to bind()
   * and never looked up.
   */
  private final ConstraintLayout rootView;

  public final CardView addTagBtn;

  public final ImageView callerIdBackBtn;

  public final ConstraintLayout constraintLayout;

  public final EditText edtTag;

  public final TextView textView10;

  public final TextView textView3;

  public final ConstraintLayout topLayout;

  private ActivityAddTagNewBinding(ConstraintLayout rootView,
      CardView addTagBtn, ImageView callerIdBackBtn,
      ConstraintLayout constraintLayout, EditText edtTag,
      TextView textView10, TextView textView3,
      ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.addTagBtn = addTagBtn;
    this.callerIdBackBtn = callerIdBackBtn;
    this.constraintLayout = constraintLayout;
    this.edtTag = edtTag;
    this.textView10 = textView10;
    this.textView3 = textView3;
    this.topLayout = topLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityAddTagNewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAddTagNewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false so the root comes back. If attachToParent is true, the root is added to
    // parent by hand, so parent must not be null then.
    View root = inflater.inflate(R.layout.activity_add_tag_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAddTagNewBinding bind(View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    // A break leaves this block and skips the return, so the lines after it run only when a view
    // is missing.
    missingId: {
      id = R.id.add_tag_btn;
      CardView addTagBtn = ViewBindings.findChildViewById(rootView, id);
      if (addTagBtn == null) {
        break missingId;
      }

      id = R.id.caller_id_backBtn;
      ImageView callerIdBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (callerIdBackBtn == null) {
        break missingId;
      }

      // A child found by ID, separate from the root even though it has the same type.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.edt_tag;
      EditText edtTag = ViewBindings.findChildViewById(rootView, id);
      if (edtTag == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException.
      return new ActivityAddTagNewBinding((ConstraintLayout) rootView, addTagBtn, callerIdBackBtn,
          constraintLayout, edtTag, textView10, textView3, topLayout);
    }
    // id still holds the ID that failed, so the message names it by resource name rather than by
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

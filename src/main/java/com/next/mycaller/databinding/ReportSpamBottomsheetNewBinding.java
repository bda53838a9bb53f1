/*
 * Binds the report-spam bottom sheet layout to typed fields. inflate builds the view tree from
 * R.layout.report_spam_bottomsheet_new and hands its root to bind. bind looks up eighteen child
 * views by id and passes them, with the root, to the private constructor. A caller therefore gets
 * either a binding with every field filled or an exception. The fields are five MaterialCardView
 * cards, five category TextViews, two EditTexts, a contact image, holder and name, and cancel and
 * submit cards, all public final for the sheet's code to wire up.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.next.mycaller.R;

public final class ReportSpamBottomsheetNewBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. bind casts the inflated root to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cancelBtn;

  @NonNull
  public final MaterialCardView cardFraud;

  @NonNull
  public final MaterialCardView cardHarassment;

  @NonNull
  public final MaterialCardView cardIllegal;

  @NonNull
  public final MaterialCardView cardOther;

  @NonNull
  public final MaterialCardView cardTeleSale;

  @NonNull
  public final ImageView contactImage;

  @NonNull
  public final CardView contactImageHolder;

  @NonNull
  public final TextView contactNameText;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final EditText etSuggestname;

  @NonNull
  public final TextView fraudText;

  @NonNull
  public final TextView harassmentText;

  @NonNull
  public final TextView illegalText;

  @NonNull
  public final TextView otherText;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final CardView submittBtn;

  @NonNull
  public final TextView teleText;

  /**
   * The constructor is private so that instances come only from bind. bind calls it only after
   * every lookup has returned a non-null view.
   */
  private ReportSpamBottomsheetNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cancelBtn, @NonNull MaterialCardView cardFraud,
      @NonNull MaterialCardView cardHarassment, @NonNull MaterialCardView cardIllegal,
      @NonNull MaterialCardView cardOther, @NonNull MaterialCardView cardTeleSale,
      @NonNull ImageView contactImage, @NonNull CardView contactImageHolder,
      @NonNull TextView contactNameText, @NonNull EditText etComment,
      @NonNull EditText etSuggestname, @NonNull TextView fraudText,
      @NonNull TextView harassmentText, @NonNull TextView illegalText, @NonNull TextView otherText,
      @NonNull TextView submitText, @NonNull CardView submittBtn, @NonNull TextView teleText) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.cardFraud = cardFraud;
    this.cardHarassment = cardHarassment;
    this.cardIllegal = cardIllegal;
    this.cardOther = cardOther;
    this.cardTeleSale = cardTeleSale;
    this.contactImage = contactImage;
    this.contactImageHolder = contactImageHolder;
    this.contactNameText = contactNameText;
    this.etComment = etComment;
    this.etSuggestname = etSuggestname;
    this.fraudText = fraudText;
    this.harassmentText = harassmentText;
    this.illegalText = illegalText;
    this.otherText = otherText;
    this.submitText = submitText;
    this.submittBtn = submittBtn;
    this.teleText = teleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportSpamBottomsheetNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the root's own
    // layout_ attributes get no parent-derived params. The root comes back unattached, and the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportSpamBottomsheetNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root. attachToRoot
    // stays false because inflating with true would return the parent instead of the layout root,
    // and bind needs the layout root. Attaching is done by addView below instead.
    View root = inflater.inflate(R.layout.report_spam_bottomsheet_new, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // Both inflate paths finish here, so the view lookups and the missing-view check live only in
    // bind.
    return bind(root);
  }

  /**
   * Looks up the children in field order with ViewBindings.findChildViewById, which searches below
   * rootView. The first absent view stops the search and is the only one reported; views after it
   * in the order are never checked.
   */
  @NonNull
  public static ReportSpamBottomsheetNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.cancelBtn;
      CardView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.cardFraud;
      MaterialCardView cardFraud = ViewBindings.findChildViewById(rootView, id);
      if (cardFraud == null) {
        break missingId;
      }

      id = R.id.cardHarassment;
      MaterialCardView cardHarassment = ViewBindings.findChildViewById(rootView, id);
      if (cardHarassment == null) {
        break missingId;
      }

      id = R.id.cardIllegal;
      MaterialCardView cardIllegal = ViewBindings.findChildViewById(rootView, id);
      if (cardIllegal == null) {
        break missingId;
      }

      id = R.id.cardOther;
      MaterialCardView cardOther = ViewBindings.findChildViewById(rootView, id);
      if (cardOther == null) {
        break missingId;
      }

      id = R.id.cardTeleSale;
      MaterialCardView cardTeleSale = ViewBindings.findChildViewById(rootView, id);
      if (cardTeleSale == null) {
        break missingId;
      }

      id = R.id.contact_image;
      ImageView contactImage = ViewBindings.findChildViewById(rootView, id);
      if (contactImage == null) {
        break missingId;
      }

      id = R.id.contact_image_holder;
      CardView contactImageHolder = ViewBindings.findChildViewById(rootView, id);
      if (contactImageHolder == null) {
        break missingId;
      }

      id = R.id.contactNameText;
      TextView contactNameText = ViewBindings.findChildViewById(rootView, id);
      if (contactNameText == null) {
        break missingId;
      }

      id = R.id.etComment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.etSuggestname;
      EditText etSuggestname = ViewBindings.findChildViewById(rootView, id);
      if (etSuggestname == null) {
        break missingId;
      }

      id = R.id.fraudText;
      TextView fraudText = ViewBindings.findChildViewById(rootView, id);
      if (fraudText == null) {
        break missingId;
      }

      id = R.id.harassmentText;
      TextView harassmentText = ViewBindings.findChildViewById(rootView, id);
      if (harassmentText == null) {
        break missingId;
      }

      id = R.id.illegalText;
      TextView illegalText = ViewBindings.findChildViewById(rootView, id);
      if (illegalText == null) {
        break missingId;
      }

      id = R.id.otherText;
      TextView otherText = ViewBindings.findChildViewById(rootView, id);
      if (otherText == null) {
        break missingId;
      }

      id = R.id.submitText;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      id = R.id.submittBtn;
      CardView submittBtn = ViewBindings.findChildViewById(rootView, id);
      if (submittBtn == null) {
        break missingId;
      }

      id = R.id.teleText;
      TextView teleText = ViewBindings.findChildViewById(rootView, id);
      if (teleText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all eighteen lookups succeed. A root of any
      // other type throws ClassCastException here rather than the missing-view error.
      return new ReportSpamBottomsheetNewBinding((ConstraintLayout) rootView, cancelBtn, cardFraud,
          cardHarassment, cardIllegal, cardOther, cardTeleSale, contactImage, contactImageHolder,
          contactNameText, etComment, etSuggestname, fraudText, harassmentText, illegalText,
          otherText, submitText, submittBtn, teleText);
    }
    // getResourceName turns the int id into its package:type/entry form. For example, if etComment
    // is absent, id still holds R.id.etComment, and the message ends in id/etComment.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the id name replaces a half-filled binding. No instance is
    // ever created with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the contact-card attachment layout. The inflate overloads create the view tree and pass
 * its root to bind, which checks for six child views by id before the private constructor stores
 * them with the root. Lookups run in field order, and the first id not found aborts binding with a
 * NullPointerException naming it. vcardAttachmentHolder is the root itself rather than a looked-up
 * child, so it, rootView and getRoot share one ConstraintLayout. An instance is built only once
 * every view is present, so no field is null afterwards.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.mycaller.R;

public final class ItemAttachmentVcardNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nameLetterTv;

  /**
   * Aliases rootView; bind takes it from the root cast.
   */
  @NonNull
  public final ConstraintLayout vcardAttachmentHolder;

  @NonNull
  public final AppCompatImageView vcardPhoto;

  @NonNull
  public final CardView vcardPhotoHolder;

  @NonNull
  public final AppCompatTextView vcardSubtitle;

  @NonNull
  public final TextView vcardTitle;

  @NonNull
  public final AppCompatTextView viewContactDetails;

  private ItemAttachmentVcardNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nameLetterTv, @NonNull ConstraintLayout vcardAttachmentHolder,
      @NonNull AppCompatImageView vcardPhoto, @NonNull CardView vcardPhotoHolder,
      @NonNull AppCompatTextView vcardSubtitle, @NonNull TextView vcardTitle,
      @NonNull AppCompatTextView viewContactDetails) {
    this.rootView = rootView;
    this.nameLetterTv = nameLetterTv;
    this.vcardAttachmentHolder = vcardAttachmentHolder;
    this.vcardPhoto = vcardPhoto;
    this.vcardPhotoHolder = vcardPhotoHolder;
    this.vcardSubtitle = vcardSubtitle;
    this.vcardTitle = vcardTitle;
    this.viewContactDetails = viewContactDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachmentVcardNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: no parent, not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachmentVcardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view itself. The branch below attaches it
    // instead, and that branch needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_attachment_vcard_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachmentVcardNewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.name_letter_tv;
      TextView nameLetterTv = ViewBindings.findChildViewById(rootView, id);
      if (nameLetterTv == null) {
        break missingId;
      }

      // The root is the holder, so no lookup runs. A root that is not a ConstraintLayout throws
      // ClassCastException here, after name_letter_tv has been found.
      ConstraintLayout vcardAttachmentHolder = (ConstraintLayout) rootView;

      id = R.id.vcard_photo;
      AppCompatImageView vcardPhoto = ViewBindings.findChildViewById(rootView, id);
      if (vcardPhoto == null) {
        break missingId;
      }

      id = R.id.vcard_photo_holder;
      CardView vcardPhotoHolder = ViewBindings.findChildViewById(rootView, id);
      if (vcardPhotoHolder == null) {
        break missingId;
      }

      id = R.id.vcard_subtitle;
      AppCompatTextView vcardSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (vcardSubtitle == null) {
        break missingId;
      }

      id = R.id.vcard_title;
      TextView vcardTitle = ViewBindings.findChildViewById(rootView, id);
      if (vcardTitle == null) {
        break missingId;
      }

      id = R.id.view_contact_details;
      AppCompatTextView viewContactDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewContactDetails == null) {
        break missingId;
      }

      return new ItemAttachmentVcardNewBinding((ConstraintLayout) rootView, nameLetterTv,
          vcardAttachmentHolder, vcardPhoto, vcardPhotoHolder, vcardSubtitle, vcardTitle,
          viewContactDetails);
    }
    // id holds the lookup that failed. For example, a missing vcard_subtitle gives a message
    // ending in "id/vcard_subtitle", even if vcard_title and view_contact_details are also
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

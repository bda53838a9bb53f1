/*
 * Binds the item_attachment_image_new layout, a CardView root holding one ImageView. bind finds
 * that image by id and throws a NullPointerException naming the id if it is absent.
 * attachmentImageHolder is the root itself, so it and getRoot() are one object. Both inflate
 * overloads end by calling bind.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.mycaller.R;

public final class ItemAttachmentImageNewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView attachmentImage;

  @NonNull
  public final CardView attachmentImageHolder;

  private ItemAttachmentImageNewBinding(@NonNull CardView rootView,
      @NonNull ImageView attachmentImage, @NonNull CardView attachmentImageHolder) {
    this.rootView = rootView;
    this.attachmentImage = attachmentImage;
    this.attachmentImageHolder = attachmentImageHolder;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachmentImageNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachmentImageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView below does, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_attachment_image_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachmentImageNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup; when it fails, the error path reports attachment_image.
      id = R.id.attachment_image;
      ImageView attachmentImage = ViewBindings.findChildViewById(rootView, id);
      if (attachmentImage == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, after the image was found.
      CardView attachmentImageHolder = (CardView) rootView;

      return new ItemAttachmentImageNewBinding((CardView) rootView, attachmentImage,
          attachmentImageHolder);
    }
    // With a single lookup, reaching this line always means attachment_image was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

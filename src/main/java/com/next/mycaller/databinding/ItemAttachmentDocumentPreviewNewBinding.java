/*
 * Binds the item_attachment_document_preview_new layout, whose only bound view is its
 * ConstraintLayout root. bind performs no child lookups, so it cannot fail on a missing id;
 * threadAttachmentWrapper and getRoot() are the same object.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.next.mycaller.R;

public final class ItemAttachmentDocumentPreviewNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout threadAttachmentWrapper;

  private ItemAttachmentDocumentPreviewNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout threadAttachmentWrapper) {
    this.rootView = rootView;
    this.threadAttachmentWrapper = threadAttachmentWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachmentDocumentPreviewNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachmentDocumentPreviewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment to a parent is done after inflation, by addView on the next step.
    View root = inflater.inflate(R.layout.item_attachment_document_preview_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachmentDocumentPreviewNewBinding bind(@NonNull View rootView) {
    // With no lookups there is no missing-id path, so a null root is the only case that raises
    // NullPointerException here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    ConstraintLayout threadAttachmentWrapper = (ConstraintLayout) rootView;

    return new ItemAttachmentDocumentPreviewNewBinding((ConstraintLayout) rootView,
        threadAttachmentWrapper);
  }
}

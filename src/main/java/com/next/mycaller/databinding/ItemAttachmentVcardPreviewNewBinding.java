/*
 * Binds the small contact-card preview layout, which holds only a progress bar under a
 * ConstraintLayout root that also serves as threadAttachmentWrapper. inflate loads the layout and
 * defers to bind, which finds vcard_progress by id or throws.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.mycaller.R;

public final class ItemAttachmentVcardPreviewNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final ConstraintLayout threadAttachmentWrapper;

  @NonNull
  public final ProgressBar vcardProgress;

  private ItemAttachmentVcardPreviewNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout threadAttachmentWrapper, @NonNull ProgressBar vcardProgress) {
    this.rootView = rootView;
    this.threadAttachmentWrapper = threadAttachmentWrapper;
    this.vcardProgress = vcardProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachmentVcardPreviewNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachmentVcardPreviewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. When attaching, the parent takes the view in the addView below and must
    // then be non-null.
    View root = inflater.inflate(R.layout.item_attachment_vcard_preview_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachmentVcardPreviewNewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type fails with
      // ClassCastException before the id check. id is assigned only at the single lookup, which is
      // why the break can only follow it.
      ConstraintLayout threadAttachmentWrapper = (ConstraintLayout) rootView;

      id = R.id.vcard_progress;
      ProgressBar vcardProgress = ViewBindings.findChildViewById(rootView, id);
      if (vcardProgress == null) {
        break missingId;
      }

      return new ItemAttachmentVcardPreviewNewBinding((ConstraintLayout) rootView,
          threadAttachmentWrapper, vcardProgress);
    }
    // The only path here is a missing vcard_progress, so the message always ends in
    // "id/vcard_progress".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_attachment_document_new layout, a LinearLayout root with two AppCompat texts and
 * an AppCompat image. bind takes the root itself as documentAttachmentHolder before any lookup,
 * then finds the three children in order and throws on the first one missing. The inflate
 * overloads feed a freshly inflated view into bind.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.mycaller.R;

public final class ItemAttachmentDocumentNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout documentAttachmentHolder;

  @NonNull
  public final AppCompatTextView fileSize;

  @NonNull
  public final AppCompatTextView filename;

  @NonNull
  public final AppCompatImageView icon;

  private ItemAttachmentDocumentNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout documentAttachmentHolder, @NonNull AppCompatTextView fileSize,
      @NonNull AppCompatTextView filename, @NonNull AppCompatImageView icon) {
    this.rootView = rootView;
    this.documentAttachmentHolder = documentAttachmentHolder;
    this.fileSize = fileSize;
    this.filename = filename;
    this.icon = icon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachmentDocumentNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root unattached; the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachmentDocumentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; the step below does, and a null parent there throws.
    View root = inflater.inflate(R.layout.item_attachment_document_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachmentDocumentNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast comes first, so a root that is not a LinearLayout throws ClassCastException
      // before any child lookup.
      LinearLayout documentAttachmentHolder = (LinearLayout) rootView;

      // id is set before each search so a break reports the matching name.
      id = R.id.file_size;
      AppCompatTextView fileSize = ViewBindings.findChildViewById(rootView, id);
      if (fileSize == null) {
        break missingId;
      }

      id = R.id.filename;
      AppCompatTextView filename = ViewBindings.findChildViewById(rootView, id);
      if (filename == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new ItemAttachmentDocumentNewBinding((LinearLayout) rootView,
          documentAttachmentHolder, fileSize, filename, icon);
    }
    // If file_size and filename resolve but icon does not, id holds R.id.icon and its full
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

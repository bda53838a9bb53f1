/*
 * Wraps one inflated media-preview row so callers reach its progress bar, holder, play icon and
 * thumbnail through typed fields instead of repeated id lookups. Either inflate overload loads the
 * layout and hands the resulting root to bind, which resolves each child id in a fixed order and
 * builds the instance only if all are found. bind can also be called directly on a view inflated
 * elsewhere. The root doubles as threadAttachmentWrapper, so that field, rootView and getRoot all
 * point at one object.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.mycaller.R;

public final class ItemAttachmentMediaPreviewNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar compressionProgress;

  @NonNull
  public final CoordinatorLayout mediaAttachmentHolder;

  @NonNull
  public final AppCompatImageView playIcon;

  /**
   * Same object as rootView; bind assigns it from the root cast, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout threadAttachmentWrapper;

  @NonNull
  public final AppCompatImageView thumbnail;

  /**
   * Private, so bind is the only way to build an instance, and it passes a found view for every
   * argument.
   */
  private ItemAttachmentMediaPreviewNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar compressionProgress,
      @NonNull CoordinatorLayout mediaAttachmentHolder, @NonNull AppCompatImageView playIcon,
      @NonNull ConstraintLayout threadAttachmentWrapper, @NonNull AppCompatImageView thumbnail) {
    this.rootView = rootView;
    this.compressionProgress = compressionProgress;
    this.mediaAttachmentHolder = mediaAttachmentHolder;
    this.playIcon = playIcon;
    this.threadAttachmentWrapper = threadAttachmentWrapper;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachmentMediaPreviewNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachmentMediaPreviewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false even when attaching, so a non-null parent still supplies layout params
    // and the addView below does the attaching. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_attachment_media_preview_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachmentMediaPreviewNewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.compression_progress;
      ProgressBar compressionProgress = ViewBindings.findChildViewById(rootView, id);
      if (compressionProgress == null) {
        break missingId;
      }

      id = R.id.media_attachment_holder;
      CoordinatorLayout mediaAttachmentHolder = ViewBindings.findChildViewById(rootView, id);
      if (mediaAttachmentHolder == null) {
        break missingId;
      }

      id = R.id.play_icon;
      AppCompatImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      // Casts rather than looks up, because the root itself is the wrapper. A root of another type
      // throws ClassCastException here, but only after the three lookups above have passed.
      ConstraintLayout threadAttachmentWrapper = (ConstraintLayout) rootView;

      id = R.id.thumbnail;
      AppCompatImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      return new ItemAttachmentMediaPreviewNewBinding((ConstraintLayout) rootView,
          compressionProgress, mediaAttachmentHolder, playIcon, threadAttachmentWrapper,
          thumbnail);
    }
    // For example, if play_icon alone is absent, id still holds R.id.play_icon and the message
    // ends in "id/play_icon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

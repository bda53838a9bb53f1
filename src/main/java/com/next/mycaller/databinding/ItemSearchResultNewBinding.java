/*
 * Holds typed references to the views of a search-result row whose root is a ConstraintLayout.
 * Callers get an instance from inflate, which inflates the row layout and passes its root to bind,
 * or they call bind directly on a view that is already inflated. bind resolves five children by id
 * in a fixed order and stops at the first one that is absent, throwing with that id's resource
 * name. Otherwise every reference is stored in a final field, and getRoot returns the root.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.mycaller.R;

public final class ItemSearchResultNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView searchResultDate;

  /**
   * This is not a looked-up child: it is the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout searchResultHolder;

  @NonNull
  public final ImageView searchResultImage;

  @NonNull
  public final TextView searchResultSnippet;

  @NonNull
  public final TextView searchResultTitle;

  @NonNull
  public final TextView searchedConversationUsernameLetterTv;

  private ItemSearchResultNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView searchResultDate, @NonNull ConstraintLayout searchResultHolder,
      @NonNull ImageView searchResultImage, @NonNull TextView searchResultSnippet,
      @NonNull TextView searchResultTitle, @NonNull TextView searchedConversationUsernameLetterTv) {
    this.rootView = rootView;
    this.searchResultDate = searchResultDate;
    this.searchResultHolder = searchResultHolder;
    this.searchResultImage = searchResultImage;
    this.searchResultSnippet = searchResultSnippet;
    this.searchResultTitle = searchResultTitle;
    this.searchedConversationUsernameLetterTv = searchedConversationUsernameLetterTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root has no container to resolve its layout params against. Use
    // the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_result_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultNewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id before searching, so on any break id names the missing view. For
    // example, if search_result_image is absent, the snippet, title and letter lookups never run,
    // and the message carries the resource name of search_result_image.
    missingId: {
      id = R.id.search_result_date;
      TextView searchResultDate = ViewBindings.findChildViewById(rootView, id);
      if (searchResultDate == null) {
        break missingId;
      }

      // The holder needs no lookup and cannot be reported missing, but the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout searchResultHolder = (ConstraintLayout) rootView;

      id = R.id.search_result_image;
      ImageView searchResultImage = ViewBindings.findChildViewById(rootView, id);
      if (searchResultImage == null) {
        break missingId;
      }

      id = R.id.search_result_snippet;
      TextView searchResultSnippet = ViewBindings.findChildViewById(rootView, id);
      if (searchResultSnippet == null) {
        break missingId;
      }

      id = R.id.search_result_title;
      TextView searchResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchResultTitle == null) {
        break missingId;
      }

      id = R.id.searched_conversation_username_letter_tv;
      TextView searchedConversationUsernameLetterTv = ViewBindings.findChildViewById(rootView, id);
      if (searchedConversationUsernameLetterTv == null) {
        break missingId;
      }

      return new ItemSearchResultNewBinding((ConstraintLayout) rootView, searchResultDate,
          searchResultHolder, searchResultImage, searchResultSnippet, searchResultTitle,
          searchedConversationUsernameLetterTv);
    }
    // getResourceName gives the full package:type/entry form, which is appended to the message so
    // the failing view can be identified in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

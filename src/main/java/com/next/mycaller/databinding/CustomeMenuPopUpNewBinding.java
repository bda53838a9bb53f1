/*
 * Inflates or wraps a popup menu layout with a ConstraintLayout root and five TextView entries,
 * keeping a final reference to each. inflate builds the tree and defers to bind, which resolves
 * every entry once by ID. The holder is constructed only when all five are found, so none of its
 * fields is null.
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

public final class CustomeMenuPopUpNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView menuBlocked;

  @NonNull
  public final TextView menuDeleteAll;

  @NonNull
  public final TextView menuIncoming;

  @NonNull
  public final TextView menuMissed;

  @NonNull
  public final TextView menuOutgoing;

  /**
   * Parameters are positional and all five entries share the TextView type. The argument order in
   * bind must match this list, or entries are silently wired to the wrong fields.
   */
  private CustomeMenuPopUpNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView menuBlocked, @NonNull TextView menuDeleteAll,
      @NonNull TextView menuIncoming, @NonNull TextView menuMissed,
      @NonNull TextView menuOutgoing) {
    this.rootView = rootView;
    this.menuBlocked = menuBlocked;
    this.menuDeleteAll = menuDeleteAll;
    this.menuIncoming = menuIncoming;
    this.menuMissed = menuMissed;
    this.menuOutgoing = menuOutgoing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomeMenuPopUpNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomeMenuPopUpNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply the root's layout attributes against it even though
    // attachment is left to addView.
    View root = inflater.inflate(R.layout.custome_menu_pop_up_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomeMenuPopUpNewBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    // Checks run blocked, delete all, incoming, missed, outgoing. If menu_incoming and
    // menu_outgoing are both missing, id is R.id.menu_incoming at the break and only that one is
    // reported.
    missingId: {
      id = R.id.menu_blocked;
      TextView menuBlocked = ViewBindings.findChildViewById(rootView, id);
      if (menuBlocked == null) {
        break missingId;
      }

      id = R.id.menu_delete_all;
      TextView menuDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (menuDeleteAll == null) {
        break missingId;
      }

      id = R.id.menu_incoming;
      TextView menuIncoming = ViewBindings.findChildViewById(rootView, id);
      if (menuIncoming == null) {
        break missingId;
      }

      id = R.id.menu_missed;
      TextView menuMissed = ViewBindings.findChildViewById(rootView, id);
      if (menuMissed == null) {
        break missingId;
      }

      id = R.id.menu_outgoing;
      TextView menuOutgoing = ViewBindings.findChildViewById(rootView, id);
      if (menuOutgoing == null) {
        break missingId;
      }

      return new CustomeMenuPopUpNewBinding((ConstraintLayout) rootView, menuBlocked, menuDeleteAll,
          menuIncoming, menuMissed, menuOutgoing);
    }
    // Reached only through a break, so id holds the ID whose lookup just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_import_messages_new layout to typed fields: a scrolling root that holds a
 * linear container with separate MMS and SMS checkboxes. inflate builds the view tree and passes
 * it to bind. bind finds each child by id once, and a missing child stops the binding with a
 * NullPointerException that names its id.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.mycaller.R;

public final class DialogImportMessagesNewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout importMessagesHolder;

  /**
   * This is the same object as the private root, because bind reuses rootView for this field
   * instead of searching for it.
   */
  @NonNull
  public final ScrollView importMessagesScrollview;

  @NonNull
  public final AppCompatCheckBox importMmsCheckbox;

  @NonNull
  public final AppCompatCheckBox importSmsCheckbox;

  private DialogImportMessagesNewBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout importMessagesHolder, @NonNull ScrollView importMessagesScrollview,
      @NonNull AppCompatCheckBox importMmsCheckbox, @NonNull AppCompatCheckBox importSmsCheckbox) {
    this.rootView = rootView;
    this.importMessagesHolder = importMessagesHolder;
    this.importMessagesScrollview = importMessagesScrollview;
    this.importMmsCheckbox = importMmsCheckbox;
    this.importSmsCheckbox = importSmsCheckbox;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImportMessagesNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImportMessagesNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The view is added to it separately below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_import_messages_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImportMessagesNewBinding bind(@NonNull View rootView) {
    // Checks run in order: holder, then the MMS box, then the SMS box. id keeps the last value
    // tried, so the exception after the block names the view that failed.
    int id;
    missingId: {
      id = R.id.import_messages_holder;
      LinearLayout importMessagesHolder = ViewBindings.findChildViewById(rootView, id);
      if (importMessagesHolder == null) {
        break missingId;
      }

      // This casts the root itself, so a root of another type throws ClassCastException, not the
      // missing-view message.
      ScrollView importMessagesScrollview = (ScrollView) rootView;

      id = R.id.import_mms_checkbox;
      AppCompatCheckBox importMmsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (importMmsCheckbox == null) {
        break missingId;
      }

      id = R.id.import_sms_checkbox;
      AppCompatCheckBox importSmsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (importSmsCheckbox == null) {
        break missingId;
      }

      return new DialogImportMessagesNewBinding((ScrollView) rootView, importMessagesHolder,
          importMessagesScrollview, importMmsCheckbox, importSmsCheckbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

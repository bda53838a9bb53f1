/*
 * Wraps one inflated settings screen whose root is a ScrollView and exposes 32 of its descendant
 * views as final public fields, so callers reach them without doing their own lookups. Control
 * runs from either inflate overload through the layout inflater into bind, or straight into bind
 * for a view tree that already exists. bind resolves every required id in a fixed order and only
 * then calls the private constructor. A single absent view aborts the whole binding with a
 * NullPointerException naming that view's resource, so no instance ever holds a null field.
 */
package com.next.mycaller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.mycaller.R;

public final class ActivityCallerIdSettingNewBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept private and handed out only through getRoot; it is the same
     * object bind received, cast to ScrollView.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Every public field below is final and filled once by the constructor from a lookup that
     * already proved it non-null, so readers can use them without null checks.
     */
    @NonNull
    public final ImageView bottomImv;

    @NonNull
    public final RadioButton bottomPositionRadioButton;

    @NonNull
    public final ImageView callerIdBackBtn;

    @NonNull
    public final ImageView centerImv;

    @NonNull
    public final RadioButton centerPositionRadioButton;

    @NonNull
    public final RadioGroup chooseScreenSizeRadioGroup;

    @NonNull
    public final RadioButton classicRadioButton;

    @NonNull
    public final ConstraintLayout constraintLayout4;

    @NonNull
    public final RadioButton fullScreenRadioButton;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final ConstraintLayout notiHolder;

    @NonNull
    public final ConstraintLayout showAfterCallDetailSetting;

    @NonNull
    public final ConstraintLayout showCallerIdSetting;

    @NonNull
    public final ConstraintLayout showPhonebookContactsSetting;

    @NonNull
    public final SwitchCompat switchShowAfterCallDetailSetting;

    @NonNull
    public final SwitchCompat switchShowCallerIdSetting;

    @NonNull
    public final SwitchCompat switchShowPhonebookContactsSetting;

    @NonNull
    public final ImageView topImv;

    @NonNull
    public final ConstraintLayout topLayout;

    @NonNull
    public final RadioButton topPositionRadioButton;

    @NonNull
    public final TextView tvBottom;

    @NonNull
    public final TextView tvCenter;

    @NonNull
    public final TextView tvChooseCalleridHeading;

    @NonNull
    public final TextView tvChoosePopupHeading;

    @NonNull
    public final TextView tvShowAfterCallDetailSetting;

    @NonNull
    public final TextView tvShowCallerIdSetting;

    @NonNull
    public final TextView tvShowInfoHeading;

    @NonNull
    public final TextView tvShowPhonebookContactsSetting;

    @NonNull
    public final TextView tvTop;

    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    /**
     * Private, so the only way to obtain an instance is through bind, which guarantees each
     * argument was found in the tree; the parameters follow the same order as the fields and the
     * lookups.
     */
    private ActivityCallerIdSettingNewBinding(@NonNull ScrollView rootView, @NonNull ImageView bottomImv,
            @NonNull RadioButton bottomPositionRadioButton, @NonNull ImageView callerIdBackBtn,
            @NonNull ImageView centerImv, @NonNull RadioButton centerPositionRadioButton,
            @NonNull RadioGroup chooseScreenSizeRadioGroup, @NonNull RadioButton classicRadioButton,
            @NonNull ConstraintLayout constraintLayout4, @NonNull RadioButton fullScreenRadioButton,
            @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ConstraintLayout notiHolder,
            @NonNull ConstraintLayout showAfterCallDetailSetting, @NonNull ConstraintLayout showCallerIdSetting,
            @NonNull ConstraintLayout showPhonebookContactsSetting,
            @NonNull SwitchCompat switchShowAfterCallDetailSetting,
            @NonNull SwitchCompat switchShowCallerIdSetting,
            @NonNull SwitchCompat switchShowPhonebookContactsSetting, @NonNull ImageView topImv,
            @NonNull ConstraintLayout topLayout, @NonNull RadioButton topPositionRadioButton,
            @NonNull TextView tvBottom, @NonNull TextView tvCenter, @NonNull TextView tvChooseCalleridHeading,
            @NonNull TextView tvChoosePopupHeading, @NonNull TextView tvShowAfterCallDetailSetting,
            @NonNull TextView tvShowCallerIdSetting, @NonNull TextView tvShowInfoHeading,
            @NonNull TextView tvShowPhonebookContactsSetting, @NonNull TextView tvTop,
            @NonNull View view1, @NonNull View view2) {
        // These are plain reference assignments with no copying or re-parenting, so changes made
        // through a field show directly in the on-screen tree.
        this.rootView = rootView;
        this.bottomImv = bottomImv;
        this.bottomPositionRadioButton = bottomPositionRadioButton;
        this.callerIdBackBtn = callerIdBackBtn;
        this.centerImv = centerImv;
        this.centerPositionRadioButton = centerPositionRadioButton;
        this.chooseScreenSizeRadioGroup = chooseScreenSizeRadioGroup;
        this.classicRadioButton = classicRadioButton;
        this.constraintLayout4 = constraintLayout4;
        this.fullScreenRadioButton = fullScreenRadioButton;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.notiHolder = notiHolder;
        this.showAfterCallDetailSetting = showAfterCallDetailSetting;
        this.showCallerIdSetting = showCallerIdSetting;
        this.showPhonebookContactsSetting = showPhonebookContactsSetting;
        this.switchShowAfterCallDetailSetting = switchShowAfterCallDetailSetting;
        this.switchShowCallerIdSetting = switchShowCallerIdSetting;
        this.switchShowPhonebookContactsSetting = switchShowPhonebookContactsSetting;
        this.topImv = topImv;
        this.topLayout = topLayout;
        this.topPositionRadioButton = topPositionRadioButton;
        this.tvBottom = tvBottom;
        this.tvCenter = tvCenter;
        this.tvChooseCalleridHeading = tvChooseCalleridHeading;
        this.tvChoosePopupHeading = tvChoosePopupHeading;
        this.tvShowAfterCallDetailSetting = tvShowAfterCallDetailSetting;
        this.tvShowCallerIdSetting = tvShowCallerIdSetting;
        this.tvShowInfoHeading = tvShowInfoHeading;
        this.tvShowPhonebookContactsSetting = tvShowPhonebookContactsSetting;
        this.tvTop = tvTop;
        this.view1 = view1;
        this.view2 = view2;
    }

    /**
     * Satisfies the ViewBinding contract; the returned ScrollView is the view to place on screen,
     * for example through setContentView.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false, so the tree is inflated detached and
     * the null parent is never dereferenced.
     */
    @NonNull
    public static ActivityCallerIdSettingNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true the parent must be non-null, otherwise
     * parent.addView throws a NullPointerException. The parent may be null when attachToParent is
     * false.
     */
    @NonNull
    public static ActivityCallerIdSettingNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, even when the caller asked to attach. Passing
        // parent still lets the inflater apply its layout parameters, and attaching is done by
        // hand below so that root stays the inflated layout rather than the parent, which the
        // inflater would return if asked to attach.
        View root = inflater.inflate(R.layout.activity_caller_id_setting_new, parent, false);
        // Attaching happens before bind, so if a required view is missing the exception is thrown
        // after the tree has already been added to the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs on the freshly inflated tree, so a lookup failure here means the layout
        // resource itself lacks one of the ids.
        return bind(root);
    }

    /**
     * Resolves each required id against rootView and returns a complete binding, or throws. It can
     * also wrap a tree inflated elsewhere, but the root must be a ScrollView, since the final cast
     * throws ClassCastException otherwise.
     */
    @NonNull
    public static ActivityCallerIdSettingNewBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up; it is assigned before each lookup so that, when
        // a lookup fails and control leaves the block, it still names the view that was missing.
        int id;
        // Labelled block used as a single exit for failures: each break jumps past the return to
        // the error code below, so the constructor is reached only after all 32 lookups succeeded.
        missingId: {
            id = R.id.bottom_imv;
            // findChildViewById searches below rootView, not rootView itself, and returns null
            // when no descendant carries the id. A descendant of a different class would fail with
            // ClassCastException at the assignment.
            ImageView bottomImv = ViewBindings.findChildViewById(rootView, id);
            if (bottomImv == null) {
                break missingId;
            }

            id = R.id.bottom_position_radio_button;
            RadioButton bottomPositionRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (bottomPositionRadioButton == null) {
                break missingId;
            }

            id = R.id.caller_id_backBtn;
            ImageView callerIdBackBtn = ViewBindings.findChildViewById(rootView, id);
            if (callerIdBackBtn == null) {
                break missingId;
            }

            id = R.id.center_imv;
            ImageView centerImv = ViewBindings.findChildViewById(rootView, id);
            if (centerImv == null) {
                break missingId;
            }

            id = R.id.center_position_radio_button;
            RadioButton centerPositionRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (centerPositionRadioButton == null) {
                break missingId;
            }

            // The id name is used exactly as declared in the layout, double underscore included;
            // renaming it there removes this R.id field and breaks compilation here.
            id = R.id.choose_screen__size_radio_group;
            RadioGroup chooseScreenSizeRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (chooseScreenSizeRadioGroup == null) {
                break missingId;
            }

            id = R.id.classic_radio_button;
            RadioButton classicRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (classicRadioButton == null) {
                break missingId;
            }

            id = R.id.constraintLayout4;
            ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout4 == null) {
                break missingId;
            }

            id = R.id.full_screen_radio_button;
            RadioButton fullScreenRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (fullScreenRadioButton == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.imageView3;
            ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.noti_holder;
            ConstraintLayout notiHolder = ViewBindings.findChildViewById(rootView, id);
            if (notiHolder == null) {
                break missingId;
            }

            id = R.id.show_after_call_detail_setting;
            ConstraintLayout showAfterCallDetailSetting = ViewBindings.findChildViewById(rootView, id);
            if (showAfterCallDetailSetting == null) {
                break missingId;
            }

            id = R.id.show_caller_id_setting;
            ConstraintLayout showCallerIdSetting = ViewBindings.findChildViewById(rootView, id);
            if (showCallerIdSetting == null) {
                break missingId;
            }

            id = R.id.show_phonebook_contacts_setting;
            ConstraintLayout showPhonebookContactsSetting = ViewBindings.findChildViewById(rootView, id);
            if (showPhonebookContactsSetting == null) {
                break missingId;
            }

            id = R.id.switch_show_after_call_detail_setting;
            SwitchCompat switchShowAfterCallDetailSetting = ViewBindings.findChildViewById(rootView, id);
            if (switchShowAfterCallDetailSetting == null) {
                break missingId;
            }

            id = R.id.switch_show_caller_id_setting;
            SwitchCompat switchShowCallerIdSetting = ViewBindings.findChildViewById(rootView, id);
            if (switchShowCallerIdSetting == null) {
                break missingId;
            }

            id = R.id.switch_show_phonebook_contacts_setting;
            SwitchCompat switchShowPhonebookContactsSetting = ViewBindings.findChildViewById(rootView, id);
            if (switchShowPhonebookContactsSetting == null) {
                break missingId;
            }

            id = R.id.top_imv;
            ImageView topImv = ViewBindings.findChildViewById(rootView, id);
            if (topImv == null) {
                break missingId;
            }

            id = R.id.topLayout;
            ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.top_position_radio_button;
            RadioButton topPositionRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (topPositionRadioButton == null) {
                break missingId;
            }

            id = R.id.tv_bottom;
            TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
            if (tvBottom == null) {
                break missingId;
            }

            id = R.id.tv_center;
            TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
            if (tvCenter == null) {
                break missingId;
            }

            id = R.id.tv_choose_callerid_heading;
            TextView tvChooseCalleridHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvChooseCalleridHeading == null) {
                break missingId;
            }

            id = R.id.tv_choose_popup_heading;
            TextView tvChoosePopupHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvChoosePopupHeading == null) {
                break missingId;
            }

            id = R.id.tv_show_after_call_detail_setting;
            TextView tvShowAfterCallDetailSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvShowAfterCallDetailSetting == null) {
                break missingId;
            }

            id = R.id.tv_show_caller_id_setting;
            TextView tvShowCallerIdSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvShowCallerIdSetting == null) {
                break missingId;
            }

            id = R.id.tv_show_info_heading;
            TextView tvShowInfoHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvShowInfoHeading == null) {
                break missingId;
            }

            id = R.id.tv_show_phonebook_contacts_setting;
            TextView tvShowPhonebookContactsSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvShowPhonebookContactsSetting == null) {
                break missingId;
            }

            id = R.id.tv_top;
            TextView tvTop = ViewBindings.findChildViewById(rootView, id);
            if (tvTop == null) {
                break missingId;
            }

            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            // Last check in the chain; reaching the next statement means every one of the 32
            // locals is non-null.
            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter list exactly, since many
            // neighbouring parameters share a type and a swap would still compile but bind the
            // wrong views.
            return new ActivityCallerIdSettingNewBinding((ScrollView) rootView, bottomImv,
                    bottomPositionRadioButton, callerIdBackBtn, centerImv, centerPositionRadioButton,
                    chooseScreenSizeRadioGroup, classicRadioButton, constraintLayout4,
                    fullScreenRadioButton, imageView2, imageView3, notiHolder,
                    showAfterCallDetailSetting, showCallerIdSetting, showPhonebookContactsSetting,
                    switchShowAfterCallDetailSetting, switchShowCallerIdSetting,
                    switchShowPhonebookContactsSetting, topImv, topLayout, topPositionRadioButton,
                    tvBottom, tvCenter, tvChooseCalleridHeading, tvChoosePopupHeading,
                    tvShowAfterCallDetailSetting, tvShowCallerIdSetting, tvShowInfoHeading,
                    tvShowPhonebookContactsSetting, tvTop, view1, view2);
        }
        // Reached only through a break, with id holding the last value assigned. For example, if
        // tv_center is absent, every check before it passed, id equals R.id.tv_center, and
        // getResourceName turns it into its full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view in lookup order is reported; views further down the chain
        // are never checked once one lookup fails.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

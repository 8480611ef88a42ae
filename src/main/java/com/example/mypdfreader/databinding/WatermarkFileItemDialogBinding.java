/*
 * Binds the watermark dialog layout: a ScrollView root holding text, size and angle inputs, two
 * spinners, a color picker view, and apply and close controls. The inflate overloads inflate the
 * layout and pass its root to bind. bind checks all eight children in order. It returns a fully
 * populated holder only if all eight are present, and otherwise throws with the first missing ID.
 * The root is cast to ScrollView only when the holder is built, so a missing child is reported
 * before a wrong root type.
 */
package com.example.mypdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mypdfreader.R;
import com.github.danielnilsson9.colorpickerview.view.ColorPickerView;

public final class WatermarkFileItemDialogBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final LinearLayout applyButton;

    @NonNull
    public final ImageButton finishDialog;

    @NonNull
    public final EditText watermarkAngle;

    /**
     * Comes from a third-party color picker library. It is found with the same child lookup as the
     * platform widgets, so its ID must be present in the layout too.
     */
    @NonNull
    public final ColorPickerView watermarkColor;

    @NonNull
    public final Spinner watermarkFontFamily;

    @NonNull
    public final EditText watermarkFontSize;

    @NonNull
    public final Spinner watermarkFontStyle;

    @NonNull
    public final EditText watermarkText;

    private WatermarkFileItemDialogBinding(@NonNull ScrollView rootView, @NonNull LinearLayout applyButton,
                                           @NonNull ImageButton finishDialog, @NonNull EditText watermarkAngle,
                                           @NonNull ColorPickerView watermarkColor,
                                           @NonNull Spinner watermarkFontFamily, @NonNull EditText watermarkFontSize,
                                           @NonNull Spinner watermarkFontStyle, @NonNull EditText watermarkText) {
        this.rootView = rootView;
        this.applyButton = applyButton;
        this.finishDialog = finishDialog;
        this.watermarkAngle = watermarkAngle;
        this.watermarkColor = watermarkColor;
        this.watermarkFontFamily = watermarkFontFamily;
        this.watermarkFontSize = watermarkFontSize;
        this.watermarkFontStyle = watermarkFontStyle;
        this.watermarkText = watermarkText;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static WatermarkFileItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the inflated root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WatermarkFileItemDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // Inflating with attachToRoot false makes the return value the layout root, which bind
        // needs. When attachToParent is true, the root is added by hand, and parent must not be
        // null.
        View root = inflater.inflate(R.layout.watermark_file_item_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WatermarkFileItemDialogBinding bind(@NonNull View rootView) {
        // Holds the ID being searched. After a break it names the first child that was not found,
        // because the checks stop at that point.
        int id;
        missingId:
        {
            // The lookups follow the order of the fields. Changing this order changes which ID is
            // reported when several views are missing.
            id = R.id.apply_button;
            LinearLayout applyButton = ViewBindings.findChildViewById(rootView, id);
            if (applyButton == null) {
                break missingId;
            }

            id = R.id.finish_dialog;
            ImageButton finishDialog = ViewBindings.findChildViewById(rootView, id);
            if (finishDialog == null) {
                break missingId;
            }

            id = R.id.watermarkAngle;
            EditText watermarkAngle = ViewBindings.findChildViewById(rootView, id);
            if (watermarkAngle == null) {
                break missingId;
            }

            id = R.id.watermarkColor;
            ColorPickerView watermarkColor = ViewBindings.findChildViewById(rootView, id);
            if (watermarkColor == null) {
                break missingId;
            }

            id = R.id.watermark_font_family;
            Spinner watermarkFontFamily = ViewBindings.findChildViewById(rootView, id);
            if (watermarkFontFamily == null) {
                break missingId;
            }

            id = R.id.watermarkFontSize;
            EditText watermarkFontSize = ViewBindings.findChildViewById(rootView, id);
            if (watermarkFontSize == null) {
                break missingId;
            }

            id = R.id.watermark_font_style;
            Spinner watermarkFontStyle = ViewBindings.findChildViewById(rootView, id);
            if (watermarkFontStyle == null) {
                break missingId;
            }

            id = R.id.watermark_text;
            EditText watermarkText = ViewBindings.findChildViewById(rootView, id);
            if (watermarkText == null) {
                break missingId;
            }

            // The ScrollView cast runs only after all eight children are found. A root of another
            // type throws ClassCastException at this point.
            return new WatermarkFileItemDialogBinding((ScrollView) rootView, applyButton, finishDialog,
                    watermarkAngle, watermarkColor, watermarkFontFamily, watermarkFontSize, watermarkFontStyle,
                    watermarkText);
        }
        // Turns the failing numeric ID into its package:type/entry resource name, so the thrown
        // message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

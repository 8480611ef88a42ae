/*
 * Wraps the spinner list layout, whose root is itself a CheckedTextView. Both inflate overloads
 * defer to bind, which checks for null, casts once, and stores that one view as both getRoot and
 * text1. The structure matches the single-item spinner binding, but this one uses the
 * spinner_items_list layout.
 */
package com.example.mypdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.mypdfreader.R;

public final class SpinnerItemsListBinding implements ViewBinding {
    @NonNull
    private final CheckedTextView rootView;

    /**
     * This is not a child view; it refers to the same object that getRoot returns.
     */
    @NonNull
    public final CheckedTextView text1;

    private SpinnerItemsListBinding(@NonNull CheckedTextView rootView, @NonNull CheckedTextView text1) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    @Override
    @NonNull
    public CheckedTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static SpinnerItemsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpinnerItemsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // The root is inflated unattached and added to parent only on request. Passing true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.spinner_items_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpinnerItemsListBinding bind(@NonNull View rootView) {
        // The null guard is explicit here because no lookup step exists to fail on a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        CheckedTextView text1 = (CheckedTextView) rootView;
        return new SpinnerItemsListBinding((CheckedTextView) rootView, text1);
    }
}

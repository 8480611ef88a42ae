/*
 * Binds the password dialog layout's root and its three required children into final fields. The
 * inflate overloads inflate the layout and defer to bind. bind looks up the children in order and
 * throws on the first one it cannot find, so a returned instance always has every field set.
 */
package com.example.mypdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mypdfreader.R;

public final class SetpasswordFileItemDialogBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Refers to the root CardView itself, not a separate child, so it is not part of the
     * missing-view checks.
     */
    @NonNull
    public final CardView cvRenameItemMenu;

    @NonNull
    public final EditText etPasswordFile;

    @NonNull
    public final LinearLayout llCancelPassword;

    @NonNull
    public final LinearLayout llDonePassword;

    private SetpasswordFileItemDialogBinding(@NonNull CardView rootView, @NonNull CardView cvRenameItemMenu,
                                             @NonNull EditText etPasswordFile, @NonNull LinearLayout llCancelPassword,
                                             @NonNull LinearLayout llDonePassword) {
        this.rootView = rootView;
        this.cvRenameItemMenu = cvRenameItemMenu;
        this.etPasswordFile = etPasswordFile;
        this.llCancelPassword = llCancelPassword;
        this.llDonePassword = llDonePassword;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static SetpasswordFileItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SetpasswordFileItemDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, then attaches by hand when asked, so bind always receives
        // the layout root. A null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.setpassword_file_item_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SetpasswordFileItemDialogBinding bind(@NonNull View rootView) {
        // Throws ClassCastException when the root view is not a CardView.
        CardView cvRenameItemMenu = (CardView) rootView;

        int id;
        // The order of the checks decides which ID is reported. If both ll_cancel_password and
        // ll_done_password are missing, only ll_cancel_password appears in the exception.
        missingId:
        {
            id = R.id.et_password_file;
            EditText etPasswordFile = ViewBindings.findChildViewById(rootView, id);
            if (etPasswordFile == null) {
                break missingId;
            }

            id = R.id.ll_cancel_password;
            LinearLayout llCancelPassword = ViewBindings.findChildViewById(rootView, id);
            if (llCancelPassword == null) {
                break missingId;
            }

            id = R.id.ll_done_password;
            LinearLayout llDonePassword = ViewBindings.findChildViewById(rootView, id);
            if (llDonePassword == null) {
                break missingId;
            }

            return new SetpasswordFileItemDialogBinding((CardView) rootView, cvRenameItemMenu, etPasswordFile,
                    llCancelPassword, llDonePassword);
        }
        // Converts the last assigned id into its resource name so the error names the view by its
        // name instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

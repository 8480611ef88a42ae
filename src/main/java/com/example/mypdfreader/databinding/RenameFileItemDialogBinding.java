/*
 * Holds direct references to the views of the rename dialog layout so callers reach them without
 * repeated lookups. Either inflate overload inflates the layout and hands its root to bind, or a
 * caller can pass an already inflated root to bind. bind checks the required children in a fixed
 * order and either builds the holder or throws, naming the first missing ID. Every field is final
 * and set once in the private constructor.
 */
package com.example.mypdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mypdfreader.R;

public final class RenameFileItemDialogBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * This is the same object as rootView, because bind takes the root itself instead of looking
     * it up, so it can never cause the missing-ID error.
     */
    @NonNull
    public final CardView cvRenameItemMenu;

    @NonNull
    public final EditText etRenameFile;

    @NonNull
    public final LinearLayout llCancelRename;

    @NonNull
    public final LinearLayout llDoneRename;

    @NonNull
    public final TextView renameTextTitle;

    @NonNull
    public final TextView tvCancelBtnRename;

    @NonNull
    public final TextView tvDoneBtnRename;

    private RenameFileItemDialogBinding(@NonNull CardView rootView, @NonNull CardView cvRenameItemMenu,
                                        @NonNull EditText etRenameFile, @NonNull LinearLayout llCancelRename,
                                        @NonNull LinearLayout llDoneRename, @NonNull TextView renameTextTitle,
                                        @NonNull TextView tvCancelBtnRename, @NonNull TextView tvDoneBtnRename) {
        this.rootView = rootView;
        this.cvRenameItemMenu = cvRenameItemMenu;
        this.etRenameFile = etRenameFile;
        this.llCancelRename = llCancelRename;
        this.llDoneRename = llDoneRename;
        this.renameTextTitle = renameTextTitle;
        this.tvCancelBtnRename = tvCancelBtnRename;
        this.tvDoneBtnRename = tvDoneBtnRename;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RenameFileItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RenameFileItemDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params. Attaching is
        // done separately so that bind always gets the layout's own root and not the parent. When
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.rename_file_item_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RenameFileItemDialogBinding bind(@NonNull View rootView) {
        // Throws ClassCastException when the layout's root is not a CardView, before any child is
        // searched.
        CardView cvRenameItemMenu = (CardView) rootView;

        int id;
        // Each step stores its ID in id before searching, so a break leaves id naming the first
        // missing view. For example, if ll_cancel_rename is absent, id holds R.id.ll_cancel_rename
        // and none of the later lookups run.
        missingId:
        {
            id = R.id.et_rename_file;
            EditText etRenameFile = ViewBindings.findChildViewById(rootView, id);
            if (etRenameFile == null) {
                break missingId;
            }

            id = R.id.ll_cancel_rename;
            LinearLayout llCancelRename = ViewBindings.findChildViewById(rootView, id);
            if (llCancelRename == null) {
                break missingId;
            }

            id = R.id.ll_done_rename;
            LinearLayout llDoneRename = ViewBindings.findChildViewById(rootView, id);
            if (llDoneRename == null) {
                break missingId;
            }

            id = R.id.renameTextTitle;
            TextView renameTextTitle = ViewBindings.findChildViewById(rootView, id);
            if (renameTextTitle == null) {
                break missingId;
            }

            id = R.id.tv_cancel_btn_rename;
            TextView tvCancelBtnRename = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelBtnRename == null) {
                break missingId;
            }

            id = R.id.tv_done_btn_rename;
            TextView tvDoneBtnRename = ViewBindings.findChildViewById(rootView, id);
            if (tvDoneBtnRename == null) {
                break missingId;
            }

            return new RenameFileItemDialogBinding((CardView) rootView, cvRenameItemMenu, etRenameFile,
                    llCancelRename, llDoneRename, renameTextTitle, tvCancelBtnRename, tvDoneBtnRename);
        }
        // This line is reached only by a break. getResourceName turns the numeric ID into its
        // package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

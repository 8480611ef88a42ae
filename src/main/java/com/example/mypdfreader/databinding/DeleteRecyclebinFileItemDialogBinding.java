/*
 * Binds the delete_recyclebin_file_item_dialog layout, whose CardView root doubles as the
 * cvDeleteRecyclebinItemMenu field, to its cancel and done LinearLayouts. inflate creates the tree
 * and passes the root to bind, and bind also accepts a view inflated elsewhere. Binding succeeds
 * only when both rows are found; otherwise a NullPointerException names the first missing id.
 */
package com.example.mypdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mypdfreader.R;

public final class DeleteRecyclebinFileItemDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the same object as rootView.
   */
  @NonNull
  public final CardView cvDeleteRecyclebinItemMenu;

  @NonNull
  public final LinearLayout llCancelDelete;

  @NonNull
  public final LinearLayout llDoneDelete;

  private DeleteRecyclebinFileItemDialogBinding(@NonNull CardView rootView,
      @NonNull CardView cvDeleteRecyclebinItemMenu, @NonNull LinearLayout llCancelDelete,
      @NonNull LinearLayout llDoneDelete) {
    this.rootView = rootView;
    this.cvDeleteRecyclebinItemMenu = cvDeleteRecyclebinItemMenu;
    this.llCancelDelete = llCancelDelete;
    this.llDoneDelete = llDoneDelete;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteRecyclebinFileItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteRecyclebinFileItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attachToParent fixed to false, so inflate
    // returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.delete_recyclebin_file_item_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteRecyclebinFileItemDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Taken from rootView directly, because a child search cannot match the root. A root that is
      // not a CardView throws ClassCastException here, before any lookup.
      CardView cvDeleteRecyclebinItemMenu = (CardView) rootView;

      // These ids have the same names as in DeleteFileItemDialogBinding. Lookups are scoped to
      // rootView, so the two dialogs never pick up each other's views.
      id = R.id.ll_cancel_delete;
      LinearLayout llCancelDelete = ViewBindings.findChildViewById(rootView, id);
      if (llCancelDelete == null) {
        break missingId;
      }

      // Reached only when the cancel row was found, so an error here always concerns
      // ll_done_delete.
      id = R.id.ll_done_delete;
      LinearLayout llDoneDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDoneDelete == null) {
        break missingId;
      }

      return new DeleteRecyclebinFileItemDialogBinding((CardView) rootView,
          cvDeleteRecyclebinItemMenu, llCancelDelete, llDoneDelete);
    }
    // getResourceName expands the id to its package:type/entry form, for example a name ending in
    // id/ll_done_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

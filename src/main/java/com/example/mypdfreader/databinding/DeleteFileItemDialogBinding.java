/*
 * Binds the delete_file_item_dialog layout to typed references for its two LinearLayout children,
 * with the root CardView also exposed as the cvDeleteItemMenu field. inflate builds the tree and
 * passes its root to bind, and bind can also be used on an existing view. bind throws a
 * NullPointerException naming the first child id it cannot find.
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

public final class DeleteFileItemDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView, since bind assigns the root to both.
   */
  @NonNull
  public final CardView cvDeleteItemMenu;

  @NonNull
  public final LinearLayout llCancelDelete;

  @NonNull
  public final LinearLayout llDoneDelete;

  private DeleteFileItemDialogBinding(@NonNull CardView rootView,
      @NonNull CardView cvDeleteItemMenu, @NonNull LinearLayout llCancelDelete,
      @NonNull LinearLayout llDoneDelete) {
    this.rootView = rootView;
    this.cvDeleteItemMenu = cvDeleteItemMenu;
    this.llCancelDelete = llCancelDelete;
    this.llDoneDelete = llDoneDelete;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteFileItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteFileItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done below, so the binding's root is
    // the inflated layout and not the parent.
    View root = inflater.inflate(R.layout.delete_file_item_dialog, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteFileItemDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast directly instead of looked up, because findChildViewById searches only
      // below the root. The cast throws ClassCastException before any child lookup if the root is
      // not a CardView.
      CardView cvDeleteItemMenu = (CardView) rootView;

      // The cancel row is checked first, so if both rows are missing, the message names
      // ll_cancel_delete.
      id = R.id.ll_cancel_delete;
      LinearLayout llCancelDelete = ViewBindings.findChildViewById(rootView, id);
      if (llCancelDelete == null) {
        break missingId;
      }

      id = R.id.ll_done_delete;
      LinearLayout llDoneDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDoneDelete == null) {
        break missingId;
      }

      return new DeleteFileItemDialogBinding((CardView) rootView, cvDeleteItemMenu, llCancelDelete,
          llDoneDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means a caller never receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

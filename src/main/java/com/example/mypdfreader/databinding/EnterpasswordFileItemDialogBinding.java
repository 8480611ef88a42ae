/*
 * Binds the enterpassword_file_item_dialog layout to typed references for its password EditText
 * and its cancel and open LinearLayouts. The root CardView is also exposed as
 * cvOpenLockedItemMenu. inflate creates the view tree and passes the root to bind, and bind can be
 * called on an existing view. bind returns a binding only when all three children are found;
 * otherwise it throws a NullPointerException naming the first missing id.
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

public final class EnterpasswordFileItemDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final CardView cvOpenLockedItemMenu;

  /**
   * Gives direct access to the EditText, so callers can read the entered text without looking the
   * view up by id again.
   */
  @NonNull
  public final EditText etPasswordFile;

  @NonNull
  public final LinearLayout llCancelLockedFile;

  @NonNull
  public final LinearLayout llOpenLockedFile;

  private EnterpasswordFileItemDialogBinding(@NonNull CardView rootView,
      @NonNull CardView cvOpenLockedItemMenu, @NonNull EditText etPasswordFile,
      @NonNull LinearLayout llCancelLockedFile, @NonNull LinearLayout llOpenLockedFile) {
    this.rootView = rootView;
    this.cvOpenLockedItemMenu = cvOpenLockedItemMenu;
    this.etPasswordFile = etPasswordFile;
    this.llCancelLockedFile = llCancelLockedFile;
    this.llOpenLockedFile = llOpenLockedFile;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterpasswordFileItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterpasswordFileItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. The later addView keeps the returned root as the
    // inflated layout instead of the parent.
    View root = inflater.inflate(R.layout.enterpassword_file_item_dialog, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterpasswordFileItemDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast, not searched for, because findChildViewById only looks below it. A
      // non-CardView root throws ClassCastException here, before the lookups.
      CardView cvOpenLockedItemMenu = (CardView) rootView;

      id = R.id.et_password_file;
      // The EditText is checked before the buttons, so a layout missing all three reports
      // et_password_file.
      EditText etPasswordFile = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordFile == null) {
        break missingId;
      }

      id = R.id.ll_cancel_locked_file;
      // A view with this id that is not a LinearLayout fails the assignment cast instead of
      // reaching the null check.
      LinearLayout llCancelLockedFile = ViewBindings.findChildViewById(rootView, id);
      if (llCancelLockedFile == null) {
        break missingId;
      }

      id = R.id.ll_open_locked_file;
      LinearLayout llOpenLockedFile = ViewBindings.findChildViewById(rootView, id);
      if (llOpenLockedFile == null) {
        break missingId;
      }

      return new EnterpasswordFileItemDialogBinding((CardView) rootView, cvOpenLockedItemMenu,
          etPasswordFile, llCancelLockedFile, llOpenLockedFile);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

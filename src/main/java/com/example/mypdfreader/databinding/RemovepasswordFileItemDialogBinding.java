/*
 * Gives typed access to the removepassword_file_item_dialog layout: a CardView root holding an
 * EditText and two LinearLayouts. inflate builds the tree and passes its root to bind. bind
 * returns a binding only when all three children are found and otherwise throws, naming the first
 * missing id. cvRemoveItemMenu and getRoot return the same CardView.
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

public final class RemovepasswordFileItemDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvRemoveItemMenu;

  /**
   * The binding holds the live EditText, so text read through this field is whatever the view
   * contains at that moment.
   */
  @NonNull
  public final EditText etInputConformPasswordFile;

  @NonNull
  public final LinearLayout llCancelRemovePassword;

  @NonNull
  public final LinearLayout llRemovePassowrd;

  private RemovepasswordFileItemDialogBinding(@NonNull CardView rootView,
      @NonNull CardView cvRemoveItemMenu, @NonNull EditText etInputConformPasswordFile,
      @NonNull LinearLayout llCancelRemovePassword, @NonNull LinearLayout llRemovePassowrd) {
    this.rootView = rootView;
    this.cvRemoveItemMenu = cvRemoveItemMenu;
    this.etInputConformPasswordFile = etInputConformPasswordFile;
    this.llCancelRemovePassword = llCancelRemovePassword;
    this.llRemovePassowrd = llRemovePassowrd;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RemovepasswordFileItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemovepasswordFileItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is the CardView itself; a true attachToParent then relies
    // on a non-null parent for addView.
    View root = inflater.inflate(R.layout.removepassword_file_item_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks et_input_conform_password_file, then ll_cancel_remove_password, then
   * ll_remove_passowrd; a layout missing the last two fails naming ll_cancel_remove_password.
   */
  @NonNull
  public static RemovepasswordFileItemDialogBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below with its id.
    int id;
    missingId: {
      // Cast before any lookup, so a non-CardView root throws ClassCastException; the same
      // reference later fills both rootView and cvRemoveItemMenu.
      CardView cvRemoveItemMenu = (CardView) rootView;

      id = R.id.et_input_conform_password_file;
      EditText etInputConformPasswordFile = ViewBindings.findChildViewById(rootView, id);
      if (etInputConformPasswordFile == null) {
        break missingId;
      }

      id = R.id.ll_cancel_remove_password;
      LinearLayout llCancelRemovePassword = ViewBindings.findChildViewById(rootView, id);
      if (llCancelRemovePassword == null) {
        break missingId;
      }

      id = R.id.ll_remove_passowrd;
      LinearLayout llRemovePassowrd = ViewBindings.findChildViewById(rootView, id);
      if (llRemovePassowrd == null) {
        break missingId;
      }

      return new RemovepasswordFileItemDialogBinding((CardView) rootView, cvRemoveItemMenu,
          etInputConformPasswordFile, llCancelRemovePassword, llRemovePassowrd);
    }
    // Reached only through a break; getResourceName renders the stored id as a package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

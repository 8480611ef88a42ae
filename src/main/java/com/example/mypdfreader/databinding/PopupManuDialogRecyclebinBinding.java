/*
 * Gives typed access to the popup_manu_dialog_recyclebin layout, a CardView root with two
 * LinearLayout children. inflate builds the tree and passes the root to bind, which returns a
 * binding only once both children are found and otherwise throws, naming the missing id.
 * cvCustomPopupMenuRecyclebin and getRoot return the same CardView.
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

public final class PopupManuDialogRecyclebinBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvCustomPopupMenuRecyclebin;

  @NonNull
  public final LinearLayout llDeleteFile;

  @NonNull
  public final LinearLayout llRestoreFile;

  private PopupManuDialogRecyclebinBinding(@NonNull CardView rootView,
      @NonNull CardView cvCustomPopupMenuRecyclebin, @NonNull LinearLayout llDeleteFile,
      @NonNull LinearLayout llRestoreFile) {
    this.rootView = rootView;
    this.cvCustomPopupMenuRecyclebin = cvCustomPopupMenuRecyclebin;
    this.llDeleteFile = llDeleteFile;
    this.llRestoreFile = llRestoreFile;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupManuDialogRecyclebinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupManuDialogRecyclebinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is the layout's own CardView; a true attachToParent then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_manu_dialog_recyclebin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupManuDialogRecyclebinBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below with its id.
    int id;
    missingId: {
      // Cast first, before either lookup, so a non-CardView root throws ClassCastException; the
      // result also fills cvCustomPopupMenuRecyclebin.
      CardView cvCustomPopupMenuRecyclebin = (CardView) rootView;

      // ll_delete_file is checked before ll_restore_file, so when both are absent the message
      // names ll_delete_file.
      id = R.id.ll_delete_file;
      LinearLayout llDeleteFile = ViewBindings.findChildViewById(rootView, id);
      if (llDeleteFile == null) {
        break missingId;
      }

      id = R.id.ll_restore_file;
      LinearLayout llRestoreFile = ViewBindings.findChildViewById(rootView, id);
      if (llRestoreFile == null) {
        break missingId;
      }

      return new PopupManuDialogRecyclebinBinding((CardView) rootView, cvCustomPopupMenuRecyclebin,
          llDeleteFile, llRestoreFile);
    }
    // id holds whichever lookup broke out; getResourceName renders it as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the popup_menu_dialog layout, a CardView root with three ImageViews, eight
 * RelativeLayouts and two TextViews. Its children are the ones PopupManuDialogRecentBinding looks
 * up, plus rl_rename_file_item, which is checked between rl_removePassword and rl_setPassword.
 * inflate builds the tree and passes its root to bind. bind returns a binding only when all
 * thirteen children exist and otherwise throws, naming the first missing id. The root is reachable
 * both through getRoot and through cvCustomPopupMenu.
 */
package com.example.mypdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mypdfreader.R;

public final class PopupMenuDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the root itself, not a child: bind assigns the same cast CardView here and to rootView.
   */
  @NonNull
  public final CardView cvCustomPopupMenu;

  @NonNull
  public final ImageView ivStarred;

  @NonNull
  public final ImageView premiumCrownPass;

  @NonNull
  public final ImageView premiumCrownWM;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final RelativeLayout rlPrintFile;

  @NonNull
  public final RelativeLayout rlRemovePassword;

  @NonNull
  public final RelativeLayout rlRenameFileItem;

  @NonNull
  public final RelativeLayout rlSetPassword;

  @NonNull
  public final RelativeLayout rlShareFile;

  @NonNull
  public final RelativeLayout rlShowDetails;

  @NonNull
  public final RelativeLayout rlWatermark;

  @NonNull
  public final TextView tvNameName;

  @NonNull
  public final TextView tvSetPassword;

  /**
   * Private so that instances come only from bind, after each of the thirteen child arguments has
   * passed its null check.
   */
  private PopupMenuDialogBinding(@NonNull CardView rootView, @NonNull CardView cvCustomPopupMenu,
      @NonNull ImageView ivStarred, @NonNull ImageView premiumCrownPass,
      @NonNull ImageView premiumCrownWM, @NonNull RelativeLayout rlDelete,
      @NonNull RelativeLayout rlPrintFile, @NonNull RelativeLayout rlRemovePassword,
      @NonNull RelativeLayout rlRenameFileItem, @NonNull RelativeLayout rlSetPassword,
      @NonNull RelativeLayout rlShareFile, @NonNull RelativeLayout rlShowDetails,
      @NonNull RelativeLayout rlWatermark, @NonNull TextView tvNameName,
      @NonNull TextView tvSetPassword) {
    this.rootView = rootView;
    this.cvCustomPopupMenu = cvCustomPopupMenu;
    this.ivStarred = ivStarred;
    this.premiumCrownPass = premiumCrownPass;
    this.premiumCrownWM = premiumCrownWM;
    this.rlDelete = rlDelete;
    this.rlPrintFile = rlPrintFile;
    this.rlRemovePassword = rlRemovePassword;
    this.rlRenameFileItem = rlRenameFileItem;
    this.rlSetPassword = rlSetPassword;
    this.rlShareFile = rlShareFile;
    this.rlShowDetails = rlShowDetails;
    this.rlWatermark = rlWatermark;
    this.tvNameName = tvNameName;
    this.tvSetPassword = tvSetPassword;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so the CardView is created detached and without
   * container LayoutParams.
   */
  @NonNull
  public static PopupMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is the CardView itself and parent only supplies
    // LayoutParams; the manual addView below needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.popup_menu_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is reassigned before every lookup, so when the block is left by a break it holds the first
   * id not found; for example, a layout lacking only rl_rename_file_item fails after six
   * successful lookups, and the six later ids are never searched.
   */
  @NonNull
  public static PopupMenuDialogBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below with its id.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a CardView throws ClassCastException rather
      // than the missing-view exception.
      CardView cvCustomPopupMenu = (CardView) rootView;

      id = R.id.iv_starred;
      ImageView ivStarred = ViewBindings.findChildViewById(rootView, id);
      if (ivStarred == null) {
        break missingId;
      }

      id = R.id.premiumCrownPass;
      ImageView premiumCrownPass = ViewBindings.findChildViewById(rootView, id);
      if (premiumCrownPass == null) {
        break missingId;
      }

      id = R.id.premiumCrownWM;
      ImageView premiumCrownWM = ViewBindings.findChildViewById(rootView, id);
      if (premiumCrownWM == null) {
        break missingId;
      }

      id = R.id.rl_delete;
      RelativeLayout rlDelete = ViewBindings.findChildViewById(rootView, id);
      if (rlDelete == null) {
        break missingId;
      }

      id = R.id.rl_print_file;
      RelativeLayout rlPrintFile = ViewBindings.findChildViewById(rootView, id);
      if (rlPrintFile == null) {
        break missingId;
      }

      id = R.id.rl_removePassword;
      RelativeLayout rlRemovePassword = ViewBindings.findChildViewById(rootView, id);
      if (rlRemovePassword == null) {
        break missingId;
      }

      id = R.id.rl_rename_file_item;
      RelativeLayout rlRenameFileItem = ViewBindings.findChildViewById(rootView, id);
      if (rlRenameFileItem == null) {
        break missingId;
      }

      id = R.id.rl_setPassword;
      RelativeLayout rlSetPassword = ViewBindings.findChildViewById(rootView, id);
      if (rlSetPassword == null) {
        break missingId;
      }

      id = R.id.rl_share_file;
      RelativeLayout rlShareFile = ViewBindings.findChildViewById(rootView, id);
      if (rlShareFile == null) {
        break missingId;
      }

      id = R.id.rl_show_details;
      RelativeLayout rlShowDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlShowDetails == null) {
        break missingId;
      }

      id = R.id.rl_watermark;
      RelativeLayout rlWatermark = ViewBindings.findChildViewById(rootView, id);
      if (rlWatermark == null) {
        break missingId;
      }

      id = R.id.tv_name_name;
      TextView tvNameName = ViewBindings.findChildViewById(rootView, id);
      if (tvNameName == null) {
        break missingId;
      }

      id = R.id.tv_setPassword;
      TextView tvSetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvSetPassword == null) {
        break missingId;
      }

      // The second cast yields the same reference as cvCustomPopupMenu, and both are stored.
      return new PopupMenuDialogBinding((CardView) rootView, cvCustomPopupMenu, ivStarred,
          premiumCrownPass, premiumCrownWM, rlDelete, rlPrintFile, rlRemovePassword,
          rlRenameFileItem, rlSetPassword, rlShareFile, rlShowDetails, rlWatermark, tvNameName,
          tvSetPassword);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

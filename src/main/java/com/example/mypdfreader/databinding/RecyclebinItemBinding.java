/*
 * Gives typed access to the recyclebin_item layout: a RelativeLayout root with two ImageViews and
 * two TextViews. inflate builds the tree and passes its root to bind. bind returns a binding only
 * when all four children are found and otherwise throws, naming the first missing id.
 * recycleBinMainLayout is not a separate child but the root itself, also returned by getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mypdfreader.R;

public final class RecyclebinItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fileIcon;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final ImageView menuButton;

  @NonNull
  public final RelativeLayout recycleBinMainLayout;

  @NonNull
  public final TextView tvFileFize;

  private RecyclebinItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView fileIcon,
      @NonNull TextView fileName, @NonNull ImageView menuButton,
      @NonNull RelativeLayout recycleBinMainLayout, @NonNull TextView tvFileFize) {
    this.rootView = rootView;
    this.fileIcon = fileIcon;
    this.fileName = fileName;
    this.menuButton = menuButton;
    this.recycleBinMainLayout = recycleBinMainLayout;
    this.tvFileFize = tvFileFize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclebinItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclebinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so root is the item's own RelativeLayout; addView below runs
    // only for a true attachToParent and then needs a non-null parent.
    View root = inflater.inflate(R.layout.recyclebin_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is file_icon, file_name, menu_button, tv_file_fize; if file_name and tv_file_fize
   * are both absent, id holds R.id.file_name when the block exits.
   */
  @NonNull
  public static RecyclebinItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.file_icon;
      ImageView fileIcon = ViewBindings.findChildViewById(rootView, id);
      if (fileIcon == null) {
        break missingId;
      }

      id = R.id.file_name;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.menu_button;
      ImageView menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a root of the wrong type throws ClassCastException
      // only after the first three children are found.
      RelativeLayout recycleBinMainLayout = (RelativeLayout) rootView;

      id = R.id.tv_file_fize;
      TextView tvFileFize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileFize == null) {
        break missingId;
      }

      return new RecyclebinItemBinding((RelativeLayout) rootView, fileIcon, fileName, menuButton,
          recycleBinMainLayout, tvFileFize);
    }
    // getResourceName turns the id left by the break into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one activity_recent_file_item view tree: a RelativeLayout root with three ImageViews and
 * two TextViews beneath it. inflate creates the tree, attaches it to a parent only when asked, and
 * then calls bind. bind looks the five children up in order, reuses the root itself as
 * recentMainLayout, and throws on the first one missing.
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

public final class ActivityRecentFileItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fileIcon;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final ImageView menuButton;

  /**
   * Not looked up by id: bind fills it with the root, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout recentMainLayout;

  @NonNull
  public final TextView tvFileFize;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private ActivityRecentFileItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView fileIcon, @NonNull TextView fileName, @NonNull ImageView lockIcon,
      @NonNull ImageView menuButton, @NonNull RelativeLayout recentMainLayout,
      @NonNull TextView tvFileFize) {
    this.rootView = rootView;
    this.fileIcon = fileIcon;
    this.fileName = fileName;
    this.lockIcon = lockIcon;
    this.menuButton = menuButton;
    this.recentMainLayout = recentMainLayout;
    this.tvFileFize = tvFileFize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecentFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecentFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets it supply layout params, while false leaves the item view unattached
    // unless attachToParent asks for it.
    View root = inflater.inflate(R.layout.activity_recent_file_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecentFileItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // For example, if file_icon and file_name exist but lock_icon does not, id is R.id.lock_icon
    // at the throw, and menu_button and tv_file_fize are never checked.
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

      id = R.id.lock_icon;
      ImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.menu_button;
      ImageView menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      // A cast of the root, with no lookup and no change to id; a root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout recentMainLayout = (RelativeLayout) rootView;

      id = R.id.tv_file_fize;
      TextView tvFileFize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileFize == null) {
        break missingId;
      }

      return new ActivityRecentFileItemBinding((RelativeLayout) rootView, fileIcon, fileName,
          lockIcon, menuButton, recentMainLayout, tvFileFize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a binding with null fields, and names the missing view by its
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the title_toolbar layout: two ImageViews, a TextView and
 * the RelativeLayout root. inflate builds the layout and passes its root to bind. bind finds the
 * three children by ID and reuses the root as titleToolbar, throwing with the missing ID when a
 * lookup fails.
 */
package com.ixbeto.alldocumentreader.databinding;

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

import com.ixbeto.alldocumentreader.R;

public final class TitleToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCastingFile;

  @NonNull
  public final ImageView ivCloseFile;

  /**
   * This is the same object as the root view, assigned by a cast in bind.
   */
  @NonNull
  public final RelativeLayout titleToolbar;

  @NonNull
  public final TextView ttTextName;

  private TitleToolbarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCastingFile,
      @NonNull ImageView ivCloseFile, @NonNull RelativeLayout titleToolbar,
      @NonNull TextView ttTextName) {
    this.rootView = rootView;
    this.ivCastingFile = ivCastingFile;
    this.ivCloseFile = ivCloseFile;
    this.titleToolbar = titleToolbar;
    this.ttTextName = ttTextName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated without attaching, and the root is added to the parent only when
   * attachToParent is true. A null parent is allowed only when that flag is false.
   */
  @NonNull
  public static TitleToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.title_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in the order iv_casting_file, iv_close_file, tt_text_name, and id holds
   * the one being tried. When a lookup returns null, that ID is the one named in the exception.
   * The cast to RelativeLayout happens after both image views are found.
   */
  @NonNull
  public static TitleToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_casting_file;
      ImageView ivCastingFile = ViewBindings.findChildViewById(rootView, id);
      if (ivCastingFile == null) {
        break missingId;
      }

      id = R.id.iv_close_file;
      ImageView ivCloseFile = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseFile == null) {
        break missingId;
      }

      RelativeLayout titleToolbar = (RelativeLayout) rootView;

      id = R.id.tt_text_name;
      TextView ttTextName = ViewBindings.findChildViewById(rootView, id);
      if (ttTextName == null) {
        break missingId;
      }

      return new TitleToolbarBinding((RelativeLayout) rootView, ivCastingFile, ivCloseFile,
          titleToolbar, ttTextName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the file-viewer layout in typed references to its frame, header title, back button and
 * progress bar. inflate builds the tree from R.layout.activity_view_files and hands it to bind.
 * bind checks each required child by id, throws with the first missing id, or returns the holder.
 * activityRoot is the root view itself, so it is never looked up.
 */
package com.example.mypdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mypdfreader.R;

public final class ActivityViewFilesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView; bind fills it by casting the root.
   */
  @NonNull
  public final RelativeLayout activityRoot;

  @NonNull
  public final RelativeLayout appFrame;

  @NonNull
  public final TextView headerTitleText;

  @NonNull
  public final LinearLayout imgBack;

  @NonNull
  public final RelativeLayout rlHeaderTitle;

  @NonNull
  public final ProgressBar viewProgressBar;

  /**
   * Private constructor: instances come only from bind, after every lookup has succeeded.
   */
  private ActivityViewFilesBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityRoot, @NonNull RelativeLayout appFrame,
      @NonNull TextView headerTitleText, @NonNull LinearLayout imgBack,
      @NonNull RelativeLayout rlHeaderTitle, @NonNull ProgressBar viewProgressBar) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.appFrame = appFrame;
    this.headerTitleText = headerTitleText;
    this.imgBack = imgBack;
    this.rlHeaderTitle = rlHeaderTitle;
    this.viewProgressBar = viewProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root instead of parent; addView
    // attaches it only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_view_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewFilesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root carries this id, so it is cast rather than searched for and cannot cause the
      // missing-view exception; a root of another type throws ClassCastException here.
      RelativeLayout activityRoot = (RelativeLayout) rootView;

      id = R.id.appFrame;
      RelativeLayout appFrame = ViewBindings.findChildViewById(rootView, id);
      if (appFrame == null) {
        break missingId;
      }

      id = R.id.header_title_text;
      TextView headerTitleText = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleText == null) {
        break missingId;
      }

      id = R.id.img_back;
      LinearLayout imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rl_header_title;
      RelativeLayout rlHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlHeaderTitle == null) {
        break missingId;
      }

      id = R.id.viewProgressBar;
      ProgressBar viewProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (viewProgressBar == null) {
        break missingId;
      }

      // Reached only after the four child lookups all succeed.
      return new ActivityViewFilesBinding((RelativeLayout) rootView, activityRoot, appFrame,
          headerTitleText, imgBack, rlHeaderTitle, viewProgressBar);
    }
    // id holds the failed lookup. For example, if img_back is missing, the message names it and
    // rl_header_title and viewProgressBar are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

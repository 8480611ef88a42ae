/*
 * Wraps the toolbar layout as a ViewBinding with typed references to a title TextView and a back
 * LinearLayout, plus the root RelativeLayout. The root is exposed twice, through getRoot and
 * through titleToolbar, and both refer to the same object. Both inflate overloads end in bind,
 * which requires the two children to exist and the root to be a RelativeLayout.
 */
package com.example.mypdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mypdfreader.R;

public final class ActivityCustomToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activityToolbar;

  @NonNull
  public final LinearLayout llBack;

  /**
   * Same object as rootView; bind assigns the root here rather than searching for it.
   */
  @NonNull
  public final RelativeLayout titleToolbar;

  private ActivityCustomToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activityToolbar, @NonNull LinearLayout llBack,
      @NonNull RelativeLayout titleToolbar) {
    this.rootView = rootView;
    this.activityToolbar = activityToolbar;
    this.llBack = llBack;
    this.titleToolbar = titleToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but attaches only through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_custom_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomToolbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Only two children are searched; if activity_toolbar is present but ll_back is absent, id
    // holds R.id.ll_back when the block is left.
    missingId: {
      id = R.id.activity_toolbar;
      TextView activityToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityToolbar == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      // No lookup or missing-id check applies here, because the root itself fills this field; a
      // root of another type throws ClassCastException instead.
      RelativeLayout titleToolbar = (RelativeLayout) rootView;

      return new ActivityCustomToolbarBinding((RelativeLayout) rootView, activityToolbar, llBack,
          titleToolbar);
    }
    // Runs only after a break, naming the one id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

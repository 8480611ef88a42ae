/*
 * Wraps a toolbar layout with a title TextView, a back LinearLayout and a next TextView as a
 * ViewBinding. The root RelativeLayout is exposed through getRoot and also as titleToolbar, so
 * both return the same object. Both inflate overloads end in bind, which finds the three children
 * in order and builds the binding only when all exist. The constructor is private, so instances
 * come only from bind.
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

public final class ActivityLanguageToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activityToolbar;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final TextView nextButton;

  /**
   * The root view itself, assigned in bind rather than found by id.
   */
  @NonNull
  public final RelativeLayout titleToolbar;

  private ActivityLanguageToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activityToolbar, @NonNull LinearLayout llBack,
      @NonNull TextView nextButton, @NonNull RelativeLayout titleToolbar) {
    this.rootView = rootView;
    this.activityToolbar = activityToolbar;
    this.llBack = llBack;
    this.nextButton = nextButton;
    this.titleToolbar = titleToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params during inflation; addView attaches only on request and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_language_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageToolbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Children are checked in the order activity_toolbar, ll_back, nextButton. If the first two
    // exist but nextButton does not, id holds R.id.nextButton when the block is left, and only
    // that id is reported.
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

      id = R.id.nextButton;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // The cast happens only after all three lookups succeed; a root of another type throws
      // ClassCastException here.
      RelativeLayout titleToolbar = (RelativeLayout) rootView;

      return new ActivityLanguageToolbarBinding((RelativeLayout) rootView, activityToolbar, llBack,
          nextButton, titleToolbar);
    }
    // Reached only by a break; the resource name of the failing id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

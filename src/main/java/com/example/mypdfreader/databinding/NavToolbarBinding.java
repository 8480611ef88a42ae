/*
 * View binding for a layout whose root is a RelativeLayout. bind wraps a root that is already
 * inflated, and getRoot hands that same view back.
 */
package com.example.mypdfreader.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for nav_toolbar, the main screen's toolbar include. MainActivity finds its views by id,
 * so only the root is held.
 */
public final class NavToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private NavToolbarBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavToolbarBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at run time, so a null root is rejected here with a
    // NullPointerException that names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout throws ClassCastException.
    return new NavToolbarBinding((RelativeLayout) rootView);
  }
}

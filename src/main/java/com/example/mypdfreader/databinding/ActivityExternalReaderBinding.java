/*
 * Wraps the external reader layout, whose root is a ConstraintLayout, as a ViewBinding that
 * exposes only that root. No child views are looked up. Both inflate overloads end in bind, which
 * only checks and casts the given view.
 */
package com.example.mypdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.mypdfreader.R;

public final class ActivityExternalReaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityExternalReaderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExternalReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExternalReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView only when asked, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_external_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExternalReaderBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at run time, and casting null succeeds; without this check a
    // null view would give a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new ActivityExternalReaderBinding((ConstraintLayout) rootView);
  }
}

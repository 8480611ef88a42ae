/*
 * Wraps the exit confirmation layout as a ViewBinding with typed references to an ad area, its
 * text, three LinearLayouts for buttons and exit actions, and a button row. The root
 * RelativeLayout is exposed both through getRoot and as cvExitConfirmation. Both inflate overloads
 * end in bind, which finds six children in a fixed order and builds the binding only when all are
 * present. The constructor is private, so every instance comes through bind.
 */
package com.example.mypdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mypdfreader.R;

public final class ActivityExitScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adArea;

  @NonNull
  public final TextView adAreaText;

  @NonNull
  public final LinearLayout buttonLayout;

  /**
   * Same object as rootView, assigned from the root in bind rather than looked up.
   */
  @NonNull
  public final RelativeLayout cvExitConfirmation;

  @NonNull
  public final LinearLayout llCancelExit;

  @NonNull
  public final LinearLayout llExit;

  @NonNull
  public final LinearLayout llExitLayout;

  /**
   * Receives only non-null views, because bind calls it after every lookup has succeeded.
   */
  private ActivityExitScreenBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adArea,
      @NonNull TextView adAreaText, @NonNull LinearLayout buttonLayout,
      @NonNull RelativeLayout cvExitConfirmation, @NonNull LinearLayout llCancelExit,
      @NonNull LinearLayout llExit, @NonNull LinearLayout llExitLayout) {
    this.rootView = rootView;
    this.adArea = adArea;
    this.adAreaText = adAreaText;
    this.buttonLayout = buttonLayout;
    this.cvExitConfirmation = cvExitConfirmation;
    this.llCancelExit = llCancelExit;
    this.llExit = llExit;
    this.llExitLayout = llExitLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExitScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExitScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation; attaching happens only through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_exit_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExitScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups go adArea, adAreaText, buttonLayout, ll_cancel_exit, ll_exit, ll_exitLayout. For
    // example, if only ll_exit is absent, the first four lookups succeed, the root cast passes,
    // and the block breaks with id equal to R.id.ll_exit, so the exception names that id.
    missingId: {
      id = R.id.adArea;
      FrameLayout adArea = ViewBindings.findChildViewById(rootView, id);
      if (adArea == null) {
        break missingId;
      }

      id = R.id.adAreaText;
      TextView adAreaText = ViewBindings.findChildViewById(rootView, id);
      if (adAreaText == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a RelativeLayout fails with
      // ClassCastException once the first three children are found and before the later ids are
      // checked.
      RelativeLayout cvExitConfirmation = (RelativeLayout) rootView;

      id = R.id.ll_cancel_exit;
      LinearLayout llCancelExit = ViewBindings.findChildViewById(rootView, id);
      if (llCancelExit == null) {
        break missingId;
      }

      id = R.id.ll_exit;
      LinearLayout llExit = ViewBindings.findChildViewById(rootView, id);
      if (llExit == null) {
        break missingId;
      }

      id = R.id.ll_exitLayout;
      LinearLayout llExitLayout = ViewBindings.findChildViewById(rootView, id);
      if (llExitLayout == null) {
        break missingId;
      }

      return new ActivityExitScreenBinding((RelativeLayout) rootView, adArea, adAreaText,
          buttonLayout, cvExitConfirmation, llCancelExit, llExit, llExitLayout);
    }
    // Reached only by a break; id then holds the single id whose view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the permission screen's layout as a ViewBinding, holding typed references to five child
 * views and to the root RelativeLayout. Callers either inflate the layout through one of the two
 * inflate overloads or hand an existing view to bind. Both paths end in bind, which looks up each
 * child by id and builds an instance only when every lookup succeeds. All fields are final and set
 * once in the private constructor, so a binding never changes which views it points at.
 */
package com.example.mypdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mypdfreader.R;

public final class ActivityAllowPermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView allInOnceText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView ivPermissionOndesc;

  @NonNull
  public final LinearLayout llAllowMainActivity;

  @NonNull
  public final TextView permissionButtonText;

  /**
   * Private so that instances come only from bind, which passes a value for every argument only
   * after checking it is non-null.
   */
  private ActivityAllowPermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView allInOnceText, @NonNull TextView descriptionText,
      @NonNull ImageView ivPermissionOndesc, @NonNull LinearLayout llAllowMainActivity,
      @NonNull TextView permissionButtonText) {
    this.rootView = rootView;
    this.allInOnceText = allInOnceText;
    this.descriptionText = descriptionText;
    this.ivPermissionOndesc = ivPermissionOndesc;
    this.llAllowMainActivity = llAllowMainActivity;
    this.permissionButtonText = permissionButtonText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllowPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllowPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to inflate so the root's layout attributes resolve against it, but
    // attaching is done separately by addView; with attachToParent true the parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_allow_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllowPermissionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in field order and the first failure leaves the block. For example, if
    // all_in_once_text is found but description_text is not, id still holds R.id.description_text
    // after the break, and the exception names that id; with several views missing, only the first
    // is reported.
    missingId: {
      id = R.id.all_in_once_text;
      TextView allInOnceText = ViewBindings.findChildViewById(rootView, id);
      if (allInOnceText == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.iv_permission_ondesc;
      ImageView ivPermissionOndesc = ViewBindings.findChildViewById(rootView, id);
      if (ivPermissionOndesc == null) {
        break missingId;
      }

      id = R.id.ll_allow_mainActivity;
      LinearLayout llAllowMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (llAllowMainActivity == null) {
        break missingId;
      }

      id = R.id.permissionButtonText;
      TextView permissionButtonText = ViewBindings.findChildViewById(rootView, id);
      if (permissionButtonText == null) {
        break missingId;
      }

      // The root cast comes only after all five children are found; a root that is not a
      // RelativeLayout throws ClassCastException here.
      return new ActivityAllowPermissionBinding((RelativeLayout) rootView, allInOnceText,
          descriptionText, ivPermissionOndesc, llAllowMainActivity, permissionButtonText);
    }
    // Reached only by a break, so id is always the id that failed; getResourceName turns it into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

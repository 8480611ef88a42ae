/*
 * Wraps the language-selection layout in typed view references. inflate builds the tree from
 * R.layout.activity_select_language, and bind resolves each required view by id in a fixed order,
 * throwing with the resource name of the first one missing. The included toolbar becomes a nested
 * ActivityLanguageToolbarBinding, and mainLayout is the root view itself. The holder keeps only
 * final references, so it is built once per inflated tree and read through getRoot and the public
 * fields.
 */
package com.example.mypdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mypdfreader.R;

public final class ActivitySelectLanguageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView adLayout;

  @NonNull
  public final TextView adTextArea;

  @NonNull
  public final RelativeLayout bottomLayout;

  /**
   * A nested binding for the included toolbar layout rather than the toolbar view; its inner views
   * are reached through it.
   */
  @NonNull
  public final ActivityLanguageToolbarBinding customToolbar;

  /**
   * The same object as rootView: bind fills both from the root RelativeLayout.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final FrameLayout nativeAdArea;

  @NonNull
  public final RecyclerView recyclerview;

  private ActivitySelectLanguageBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView adLayout, @NonNull TextView adTextArea,
      @NonNull RelativeLayout bottomLayout,
      @NonNull ActivityLanguageToolbarBinding customToolbar,
      @NonNull RelativeLayout mainLayout, @NonNull FrameLayout nativeAdArea,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.adTextArea = adTextArea;
    this.bottomLayout = bottomLayout;
    this.customToolbar = customToolbar;
    this.mainLayout = mainLayout;
    this.nativeAdArea = nativeAdArea;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the layout's own root and not parent; the addView
    // below attaches it only when asked. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectLanguageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.adLayout;
      CardView adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.adTextArea;
      TextView adTextArea = ViewBindings.findChildViewById(rootView, id);
      if (adTextArea == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      View customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }
      // Wrapping the view in the toolbar binding checks that layout's own required children and
      // may throw from there.
      ActivityLanguageToolbarBinding binding_customToolbar = ActivityLanguageToolbarBinding.bind(customToolbar);

      // The root carries this id, so it is taken by casting rootView rather than by a child lookup
      // and cannot trigger the missing-view exception.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.nativeAdArea;
      FrameLayout nativeAdArea = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdArea == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      return new ActivitySelectLanguageBinding((RelativeLayout) rootView, adLayout, adTextArea,
          bottomLayout, binding_customToolbar, mainLayout, nativeAdArea, recyclerview);
    }
    // id holds the last id assigned before the break. For example, if nativeAdArea is absent,
    // adLayout through customToolbar were found and the message names nativeAdArea.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

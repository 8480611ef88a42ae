/*
 * Holds typed references to the views of the layout_header layout, whose root is a RelativeLayout.
 * inflate turns the layout into views and passes the root to bind. bind looks up three children by
 * ID and reuses the root as headerLayout. If a required child is missing, bind throws and names
 * the missing ID. All fields are final and are set once in the private constructor.
 */
package com.ixbeto.alldocumentreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeto.alldocumentreader.R;
import com.ixbeto.alldocumentreader.manageui.CustomTextGradient;

public final class LayoutHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout descLayout;

  /**
   * This is the root view itself, taken by casting in bind rather than found by ID.
   */
  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final CustomTextGradient headerTitleText;

  @NonNull
  public final LinearLayout llHeaderTextParent;

  private LayoutHeaderBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout descLayout,
      @NonNull RelativeLayout headerLayout, @NonNull CustomTextGradient headerTitleText,
      @NonNull LinearLayout llHeaderTextParent) {
    this.rootView = rootView;
    this.descLayout = descLayout;
    this.headerLayout = headerLayout;
    this.headerTitleText = headerTitleText;
    this.llHeaderTextParent = llHeaderTextParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated without attaching, and the root is added to the parent only when
   * attachToParent is true. In that case the parent must be non-null.
   */
  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * IDs are checked in the order desc_layout, header_title_text, llHeaderTextParent, and the first
   * one missing is named in the exception. The root is cast to RelativeLayout after desc_layout
   * has been found. A root of another type therefore fails with ClassCastException only if that
   * first child exists.
   */
  @NonNull
  public static LayoutHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.desc_layout;
      LinearLayout descLayout = ViewBindings.findChildViewById(rootView, id);
      if (descLayout == null) {
        break missingId;
      }

      RelativeLayout headerLayout = (RelativeLayout) rootView;

      id = R.id.header_title_text;
      CustomTextGradient headerTitleText = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleText == null) {
        break missingId;
      }

      id = R.id.llHeaderTextParent;
      LinearLayout llHeaderTextParent = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderTextParent == null) {
        break missingId;
      }

      return new LayoutHeaderBinding((RelativeLayout) rootView, descLayout, headerLayout,
          headerTitleText, llHeaderTextParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

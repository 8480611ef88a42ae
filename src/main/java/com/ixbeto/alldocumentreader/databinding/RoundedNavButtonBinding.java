/*
 * Holds a typed reference to the single CustomButton in the rounded_nav_button layout, which has a
 * FrameLayout root. inflate builds the layout and passes the root to bind, and bind also works on
 * a view that is already inflated.
 */
package com.ixbeto.alldocumentreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeto.alldocumentreader.R;
import com.ixbeto.alldocumentreader.manageui.CustomButton;

public final class RoundedNavButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomButton roundedNavButton;

  private RoundedNavButtonBinding(@NonNull FrameLayout rootView,
      @NonNull CustomButton roundedNavButton) {
    this.rootView = rootView;
    this.roundedNavButton = roundedNavButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoundedNavButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated detached and added by hand when attachToParent is true, which requires
   * a non-null parent. The binding always comes from bind.
   */
  @NonNull
  public static RoundedNavButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rounded_nav_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If the button is missing, the labeled block is exited and a NullPointerException names the
   * roundedNavButton resource. A root that is not a FrameLayout throws ClassCastException.
   */
  @NonNull
  public static RoundedNavButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.roundedNavButton;
      CustomButton roundedNavButton = ViewBindings.findChildViewById(rootView, id);
      if (roundedNavButton == null) {
        break missingId;
      }

      return new RoundedNavButtonBinding((FrameLayout) rootView, roundedNavButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

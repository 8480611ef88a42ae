/*
 * Wraps the splash layout in typed references, including a Lottie animation view, the app icon and
 * name, two coloured areas and a banner area. inflate builds the tree from
 * R.layout.activity_splash and calls bind. bind looks up all eight children by id and builds the
 * holder only if each one is present; otherwise it throws with the first missing id. The
 * references are final and tied to that one tree.
 */
package com.example.mypdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.mypdfreader.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bannerAddView;

  @NonNull
  public final TextView bannerTextArea;

  @NonNull
  public final ImageView ivAppIcon;

  /**
   * Typed as LottieAnimationView from the Lottie library, so the view under the lottie id must be
   * of that class for the typed lookup to hold.
   */
  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final TextView magicText;

  @NonNull
  public final RelativeLayout rlRedArea;

  @NonNull
  public final RelativeLayout rlWhiteArea;

  @NonNull
  public final TextView tvAppName;

  /**
   * Private: instances are created only by bind, after every lookup has succeeded.
   */
  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bannerAddView, @NonNull TextView bannerTextArea,
      @NonNull ImageView ivAppIcon, @NonNull LottieAnimationView lottie,
      @NonNull TextView magicText, @NonNull RelativeLayout rlRedArea,
      @NonNull RelativeLayout rlWhiteArea, @NonNull TextView tvAppName) {
    this.rootView = rootView;
    this.bannerAddView = bannerAddView;
    this.bannerTextArea = bannerTextArea;
    this.ivAppIcon = ivAppIcon;
    this.lottie = lottie;
    this.magicText = magicText;
    this.rlRedArea = rlRedArea;
    this.rlWhiteArea = rlWhiteArea;
    this.tvAppName = tvAppName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns a detached tree; the caller attaches getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the splash layout's own root rather than parent;
    // addView below attaches it only when asked, and a null parent then fails.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bannerAddView;
      RelativeLayout bannerAddView = ViewBindings.findChildViewById(rootView, id);
      if (bannerAddView == null) {
        break missingId;
      }

      id = R.id.bannerTextArea;
      TextView bannerTextArea = ViewBindings.findChildViewById(rootView, id);
      if (bannerTextArea == null) {
        break missingId;
      }

      id = R.id.iv_app_icon;
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.lottie;
      // Assignment to the typed local assumes the lottie id names a LottieAnimationView in the
      // layout.
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.magic_text;
      TextView magicText = ViewBindings.findChildViewById(rootView, id);
      if (magicText == null) {
        break missingId;
      }

      id = R.id.rl_red_area;
      RelativeLayout rlRedArea = ViewBindings.findChildViewById(rootView, id);
      if (rlRedArea == null) {
        break missingId;
      }

      id = R.id.rl_white_area;
      RelativeLayout rlWhiteArea = ViewBindings.findChildViewById(rootView, id);
      if (rlWhiteArea == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      // All eight lookups have succeeded here; the root is cast to RelativeLayout, and a root of
      // another type throws ClassCastException.
      return new ActivitySplashBinding((RelativeLayout) rootView, bannerAddView, bannerTextArea,
          ivAppIcon, lottie, magicText, rlRedArea, rlWhiteArea, tvAppName);
    }
    // id names the lookup that failed. For example, if rl_red_area is missing, rl_white_area and
    // tv_app_name are never searched and the message names rl_red_area.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

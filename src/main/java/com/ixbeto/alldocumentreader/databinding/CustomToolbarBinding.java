/*
 * Binds the custom_toolbar layout, whose LinearLayout root is exposed as toolbarView as well as
 * through getRoot. bind finds seven children by id. Four of them, backNav, optionalNav,
 * optionalNav2 and optionalNav3, are wrapped in their own RoundedNavButtonBinding or
 * RectangleNavButtonBinding before being stored. inflate builds the tree and hands it to bind,
 * which throws NullPointerException naming the first id it cannot find, so callers get either a
 * complete object or an exception.
 */
package com.ixbeto.alldocumentreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeto.alldocumentreader.R;
import com.ixbeto.alldocumentreader.manageui.CustomFontTextView;

@SuppressWarnings("rawtypes")
public final class CustomToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the backNav view, not the view itself.
   */
  @NonNull
  public final RoundedNavButtonBinding backNav;

  @NonNull
  public final LinearLayout customView;

  @NonNull
  public final CustomFontTextView desc;

  @NonNull
  public final RoundedNavButtonBinding optionalNav;

  @NonNull
  public final RoundedNavButtonBinding optionalNav2;

  /**
   * Unlike the other three nav fields, this holds a RectangleNavButtonBinding.
   */
  @NonNull
  public final RectangleNavButtonBinding optionalNav3;

  @NonNull
  public final CustomFontTextView title;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final LinearLayout toolbarView;

  private CustomToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedNavButtonBinding backNav, @NonNull LinearLayout customView,
      @NonNull CustomFontTextView desc, @NonNull RoundedNavButtonBinding optionalNav,
      @NonNull RoundedNavButtonBinding optionalNav2,
      @NonNull RectangleNavButtonBinding optionalNav3, @NonNull CustomFontTextView title,
      @NonNull LinearLayout toolbarView) {
    this.rootView = rootView;
    this.backNav = backNav;
    this.customView = customView;
    this.desc = desc;
    this.optionalNav = optionalNav;
    this.optionalNav2 = optionalNav2;
    this.optionalNav3 = optionalNav3;
    this.title = title;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a given parent only supplies layout params, and it must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToolbarBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.backNav;
      // Found as a plain View because only its presence is checked; it is wrapped in the next
      // step.
      View backNav = ViewBindings.findChildViewById(rootView, id);
      if (backNav == null) {
        break missingId;
      }
      // Each nested bind runs right after its view is found. An exception from it stops the
      // remaining lookups and propagates without reaching the missingId handler.
      RoundedNavButtonBinding binding_backNav = RoundedNavButtonBinding.bind(backNav);

      id = R.id.customView;
      LinearLayout customView = ViewBindings.findChildViewById(rootView, id);
      if (customView == null) {
        break missingId;
      }

      id = R.id.desc;
      CustomFontTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.optionalNav;
      View optionalNav = ViewBindings.findChildViewById(rootView, id);
      if (optionalNav == null) {
        break missingId;
      }
      RoundedNavButtonBinding binding_optionalNav = RoundedNavButtonBinding.bind(optionalNav);

      id = R.id.optionalNav2;
      View optionalNav2 = ViewBindings.findChildViewById(rootView, id);
      if (optionalNav2 == null) {
        break missingId;
      }
      RoundedNavButtonBinding binding_optionalNav2 = RoundedNavButtonBinding.bind(optionalNav2);

      id = R.id.optionalNav3;
      View optionalNav3 = ViewBindings.findChildViewById(rootView, id);
      if (optionalNav3 == null) {
        break missingId;
      }
      RectangleNavButtonBinding binding_optionalNav3 = RectangleNavButtonBinding.bind(optionalNav3);

      id = R.id.title;
      CustomFontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Cast only after all lookups, so a root that is not a LinearLayout throws
      // ClassCastException here, after the children were already found.
      LinearLayout toolbarView = (LinearLayout) rootView;

      return new CustomToolbarBinding((LinearLayout) rootView, binding_backNav, customView, desc,
          binding_optionalNav, binding_optionalNav2, binding_optionalNav3, title, toolbarView);
    }
    // id names the lookup that failed; getResourceName gives its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the recycler-bin layout in a holder of typed view references. inflate builds the tree from
 * R.layout.activity_recycler_bin and passes it to bind. bind looks up each required child by id
 * and either builds the holder or throws with the name of the first id it could not find. The
 * toolbar child is wrapped in its own ActivityCustomToolbarBinding, so its inner views are checked
 * too. Callers show getRoot and read the public final fields, which never change after
 * construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mypdfreader.R;

public final class ActivityRecyclerBinBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the passed view to RelativeLayout when it builds the
   * holder, so a layout with another root type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout collapsibleAddView;

  @NonNull
  public final TextView collapsibleTextArea;

  @NonNull
  public final ImageView ivRecyclebinBg;

  @NonNull
  public final TextView notFoundText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds a nested binding rather than a view, so the toolbar's children are reached through this
   * object's own fields.
   */
  @NonNull
  public final ActivityCustomToolbarBinding recylebinToolbar;

  @NonNull
  public final RelativeLayout rlRecyleBinRemove;

  private ActivityRecyclerBinBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout collapsibleAddView, @NonNull TextView collapsibleTextArea,
      @NonNull ImageView ivRecyclebinBg, @NonNull TextView notFoundText,
      @NonNull RecyclerView recyclerView, @NonNull ActivityCustomToolbarBinding recylebinToolbar,
      @NonNull RelativeLayout rlRecyleBinRemove) {
    this.rootView = rootView;
    this.collapsibleAddView = collapsibleAddView;
    this.collapsibleTextArea = collapsibleTextArea;
    this.ivRecyclebinBg = ivRecyclebinBg;
    this.notFoundText = notFoundText;
    this.recyclerView = recyclerView;
    this.recylebinToolbar = recylebinToolbar;
    this.rlRecyleBinRemove = rlRecyleBinRemove;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the view detached; the caller must attach getRoot itself.
   */
  @NonNull
  public static ActivityRecyclerBinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecyclerBinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root instead of parent,
    // which is the view bind expects. parent is still passed so the root gets layout params.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_recycler_bin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecyclerBinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.collapsibleAddView;
      RelativeLayout collapsibleAddView = ViewBindings.findChildViewById(rootView, id);
      if (collapsibleAddView == null) {
        break missingId;
      }

      id = R.id.collapsibleTextArea;
      TextView collapsibleTextArea = ViewBindings.findChildViewById(rootView, id);
      if (collapsibleTextArea == null) {
        break missingId;
      }

      id = R.id.iv_recyclebin_bg;
      ImageView ivRecyclebinBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRecyclebinBg == null) {
        break missingId;
      }

      id = R.id.not_found_text;
      TextView notFoundText = ViewBindings.findChildViewById(rootView, id);
      if (notFoundText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recylebin_toolbar;
      View recylebinToolbar = ViewBindings.findChildViewById(rootView, id);
      if (recylebinToolbar == null) {
        break missingId;
      }
      // The nested bind runs the same lookups for the toolbar's children and throws its own
      // exception if one of them is missing.
      ActivityCustomToolbarBinding binding_recylebinToolbar = ActivityCustomToolbarBinding.bind(recylebinToolbar);

      id = R.id.rl_recyle_bin_remove;
      RelativeLayout rlRecyleBinRemove = ViewBindings.findChildViewById(rootView, id);
      if (rlRecyleBinRemove == null) {
        break missingId;
      }

      return new ActivityRecyclerBinBinding((RelativeLayout) rootView, collapsibleAddView,
          collapsibleTextArea, ivRecyclebinBg, notFoundText, recyclerView, binding_recylebinToolbar,
          rlRecyleBinRemove);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example, if
    // not_found_text is absent, the message names that id and recycler_view and the later views
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

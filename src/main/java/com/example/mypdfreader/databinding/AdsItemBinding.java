/*
 * Holds typed references to the views of the ads_item layout, whose root is a CardView. An
 * instance comes either from inflate, which builds the view tree and hands its root to bind, or
 * from bind called on a view that is already inflated. bind looks up the five child views by id
 * and builds the binding only when every one is found; otherwise it throws, naming the first
 * missing id. Every field is final and set once in the private constructor, so a binding keeps
 * pointing at the tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mypdfreader.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class AdsItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView adTextArea;

  @NonNull
  public final RelativeLayout first;

  @NonNull
  public final FrameLayout nativeAdArea;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final CardView thumbnail;

  private AdsItemBinding(@NonNull CardView rootView, @NonNull TextView adTextArea,
      @NonNull RelativeLayout first, @NonNull FrameLayout nativeAdArea,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull CardView thumbnail) {
    this.rootView = rootView;
    this.adTextArea = adTextArea;
    this.first = first;
    this.nativeAdArea = nativeAdArea;
    this.shimmerViewContainer = shimmerViewContainer;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still builds the root's layout params for that parent,
    // while inflate returns the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.ads_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a non-null parent is needed here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.adTextArea;
      // findChildViewById searches below rootView, never the root itself. Its result is cast to
      // the assigned type, so a view with this id but of another class throws ClassCastException
      // instead of reaching the null check.
      TextView adTextArea = ViewBindings.findChildViewById(rootView, id);
      if (adTextArea == null) {
        break missingId;
      }

      // Lookups run in field order, so if both adTextArea and first are missing, only adTextArea
      // is reported.
      id = R.id.first;
      RelativeLayout first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.nativeAdArea;
      FrameLayout nativeAdArea = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdArea == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      CardView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // The CardView cast comes after all lookups, so a missing child is reported before a wrong
      // root type would throw.
      return new AdsItemBinding((CardView) rootView, adTextArea, first, nativeAdArea,
          shimmerViewContainer, thumbnail);
    }
    // getResourceName gives the id's full package:type/entry name, so a missing thumbnail shows up
    // as a name ending in id/thumbnail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

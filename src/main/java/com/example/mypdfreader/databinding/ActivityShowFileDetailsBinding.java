/*
 * Wraps the file-details layout in typed references to its text views, icon, location row, ad area
 * and toolbar. inflate builds the tree from R.layout.activity_show_file_details and hands it to
 * bind, which resolves each required child by id. bind stops at the first missing child and throws
 * with its resource name, so a holder exists only when every view was found. The toolbar child is
 * wrapped in a nested ActivityCustomToolbarBinding, and cvRenameItemMenu is the root itself. All
 * fields are final, so the holder belongs to one inflated tree.
 */
package com.example.mypdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mypdfreader.R;

public final class ActivityShowFileDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adArea;

  @NonNull
  public final TextView adAreaText;

  /**
   * A nested binding for the included toolbar, not a view; the toolbar's children are read through
   * this object.
   */
  @NonNull
  public final ActivityCustomToolbarBinding customToolbar;

  /**
   * The same RelativeLayout as rootView; bind takes it from the root instead of looking it up.
   */
  @NonNull
  public final RelativeLayout cvRenameItemMenu;

  @NonNull
  public final ImageView ivDetailFileIcon;

  @NonNull
  public final RelativeLayout rlDetailFileLocation;

  /**
   * Each tvDetailsFile field below is required, so removing any of them from the layout makes bind
   * throw instead of leaving the field null.
   */
  @NonNull
  public final TextView tvDetailsFileFormate;

  @NonNull
  public final TextView tvDetailsFileLastModified;

  @NonNull
  public final TextView tvDetailsFileLocation;

  @NonNull
  public final TextView tvDetailsFileName;

  @NonNull
  public final TextView tvDetailsFileSize;

  /**
   * These four tv fields are also required lookups and are checked after the tvDetailsFile views,
   * in the order they are declared here.
   */
  @NonNull
  public final TextView tvFormateText;

  @NonNull
  public final TextView tvLastmodifiedView;

  @NonNull
  public final TextView tvLocationView;

  @NonNull
  public final TextView tvSizeView;

  /**
   * Private, so instances come only from bind, which has already found every argument. Arguments
   * follow the field order.
   */
  private ActivityShowFileDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adArea, @NonNull TextView adAreaText,
      @NonNull ActivityCustomToolbarBinding customToolbar,
      @NonNull RelativeLayout cvRenameItemMenu, @NonNull ImageView ivDetailFileIcon,
      @NonNull RelativeLayout rlDetailFileLocation, @NonNull TextView tvDetailsFileFormate,
      @NonNull TextView tvDetailsFileLastModified, @NonNull TextView tvDetailsFileLocation,
      @NonNull TextView tvDetailsFileName, @NonNull TextView tvDetailsFileSize,
      @NonNull TextView tvFormateText, @NonNull TextView tvLastmodifiedView,
      @NonNull TextView tvLocationView, @NonNull TextView tvSizeView) {
    this.rootView = rootView;
    this.adArea = adArea;
    this.adAreaText = adAreaText;
    this.customToolbar = customToolbar;
    this.cvRenameItemMenu = cvRenameItemMenu;
    this.ivDetailFileIcon = ivDetailFileIcon;
    this.rlDetailFileLocation = rlDetailFileLocation;
    this.tvDetailsFileFormate = tvDetailsFileFormate;
    this.tvDetailsFileLastModified = tvDetailsFileLastModified;
    this.tvDetailsFileLocation = tvDetailsFileLocation;
    this.tvDetailsFileName = tvDetailsFileName;
    this.tvDetailsFileSize = tvDetailsFileSize;
    this.tvFormateText = tvFormateText;
    this.tvLastmodifiedView = tvLastmodifiedView;
    this.tvLocationView = tvLocationView;
    this.tvSizeView = tvSizeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the view detached for the caller to attach through getRoot.
   */
  @NonNull
  public static ActivityShowFileDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowFileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root rather than parent; the
    // manual addView attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_show_file_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowFileDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field declaration order. When several views are missing, that order decides
      // which id is reported, since only the first failure is seen.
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

      id = R.id.customToolbar;
      View customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }
      // The nested bind repeats this pattern for the toolbar's children and throws its own
      // exception if one of them is missing.
      ActivityCustomToolbarBinding binding_customToolbar = ActivityCustomToolbarBinding.bind(customToolbar);

      // The root carries this id, so a cast stands in for a lookup; this step can never lead to
      // the missing-view exception.
      RelativeLayout cvRenameItemMenu = (RelativeLayout) rootView;

      id = R.id.iv_detail_file_icon;
      ImageView ivDetailFileIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailFileIcon == null) {
        break missingId;
      }

      id = R.id.rl_detail_file_location;
      RelativeLayout rlDetailFileLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlDetailFileLocation == null) {
        break missingId;
      }

      id = R.id.tv_details_file_formate;
      TextView tvDetailsFileFormate = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsFileFormate == null) {
        break missingId;
      }

      id = R.id.tv_details_file_last_modified;
      TextView tvDetailsFileLastModified = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsFileLastModified == null) {
        break missingId;
      }

      id = R.id.tv_details_file_location;
      TextView tvDetailsFileLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsFileLocation == null) {
        break missingId;
      }

      id = R.id.tv_details_file_name;
      TextView tvDetailsFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsFileName == null) {
        break missingId;
      }

      id = R.id.tv_details_file_size;
      TextView tvDetailsFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsFileSize == null) {
        break missingId;
      }

      id = R.id.tv_formate_text;
      TextView tvFormateText = ViewBindings.findChildViewById(rootView, id);
      if (tvFormateText == null) {
        break missingId;
      }

      id = R.id.tv_lastmodified_view;
      TextView tvLastmodifiedView = ViewBindings.findChildViewById(rootView, id);
      if (tvLastmodifiedView == null) {
        break missingId;
      }

      id = R.id.tv_location_view;
      TextView tvLocationView = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationView == null) {
        break missingId;
      }

      id = R.id.tv_size_view;
      TextView tvSizeView = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeView == null) {
        break missingId;
      }

      // Reached only after all twelve child lookups succeed, so every @NonNull argument is really
      // non-null.
      return new ActivityShowFileDetailsBinding((RelativeLayout) rootView, adArea, adAreaText,
          binding_customToolbar, cvRenameItemMenu, ivDetailFileIcon, rlDetailFileLocation,
          tvDetailsFileFormate, tvDetailsFileLastModified, tvDetailsFileLocation, tvDetailsFileName,
          tvDetailsFileSize, tvFormateText, tvLastmodifiedView, tvLocationView, tvSizeView);
    }
    // id still holds the failed lookup. For example, if tv_details_file_size is absent, the
    // message names it and tv_formate_text and the later views are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the views of the activity_csv_viewer layout in one object. inflate builds the view tree
 * and passes its root to bind, which looks up five child views by id, checks that each one exists,
 * and stores them in final fields beside the root. Callers then read the public fields instead of
 * calling findViewById themselves, and getRoot returns the tree's root so it can be shown or added
 * to a parent.
 */
package com.ixbeto.alldocumentreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeto.alldocumentreader.R;
import com.ixbeto.alldocumentreader.widgets.tableview.TableView;

@SuppressWarnings("rawtypes")
public final class ActivityCsvViewerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityRoot;

  @NonNull
  public final TextView headerTitleText;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgOption;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TableView tableview;

  private ActivityCsvViewerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityRoot, @NonNull TextView headerTitleText,
      @NonNull ImageView imgBack, @NonNull ImageView imgOption, @NonNull ProgressBar progressBar,
      @NonNull TableView tableview) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.headerTitleText = headerTitleText;
    this.imgBack = imgBack;
    this.imgOption = imgOption;
    this.progressBar = progressBar;
    this.tableview = tableview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCsvViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied and the view is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCsvViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, and a given parent only supplies layout params. Attaching is
    // a separate addView step, so the returned binding still wraps the layout's own root. The
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_csv_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCsvViewerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The root is itself the bound view, so it needs no lookup. If the layout's root is not a
      // RelativeLayout, this cast throws ClassCastException.
      RelativeLayout activityRoot = (RelativeLayout) rootView;

      // Lookups run in this order, so when several views are absent the error names the first one,
      // e.g. header_title_text before img_back.
      id = R.id.header_title_text;
      TextView headerTitleText = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleText == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_option;
      ImageView imgOption = ViewBindings.findChildViewById(rootView, id);
      if (imgOption == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tableview;
      TableView tableview = ViewBindings.findChildViewById(rootView, id);
      if (tableview == null) {
        break missingId;
      }

      return new ActivityCsvViewerBinding((RelativeLayout) rootView, activityRoot, headerTitleText,
          imgBack, imgOption, progressBar, tableview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_print_pdf layout. inflate creates the tree under a RoundCornerFrameLay root,
 * and bind finds six child views by id. It turns the header view into its own nested
 * LayoutHeaderBinding before storing everything in final fields. Callers reach appToolbar,
 * bottomLayout, btnSaveAsPDF, progressBar and webView through the public fields. If any id is
 * absent, bind throws NullPointerException naming that id instead of returning a partial object.
 */
package com.ixbeto.alldocumentreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeto.alldocumentreader.R;
import com.ixbeto.alldocumentreader.manageui.CustomButton;
import com.ixbeto.alldocumentreader.manageui.CustomFrameLayout;
import com.ixbeto.alldocumentreader.manageui.RoundCornerFrameLay;

@SuppressWarnings("rawtypes")
public final class ActivityPrintPdfBinding implements ViewBinding {
  @NonNull
  private final RoundCornerFrameLay rootView;

  @NonNull
  public final RoundCornerFrameLay activityRoot;

  @NonNull
  public final CustomFrameLayout appToolbar;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final CustomButton btnSaveAsPDF;

  /**
   * Holds the binding built from the header view, not the view itself.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  private ActivityPrintPdfBinding(@NonNull RoundCornerFrameLay rootView,
      @NonNull RoundCornerFrameLay activityRoot, @NonNull CustomFrameLayout appToolbar,
      @NonNull LinearLayout bottomLayout, @NonNull CustomButton btnSaveAsPDF,
      @NonNull LayoutHeaderBinding header, @NonNull ProgressBar progressBar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.appToolbar = appToolbar;
    this.bottomLayout = bottomLayout;
    this.btnSaveAsPDF = btnSaveAsPDF;
    this.header = header;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RoundCornerFrameLay getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrintPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrintPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, and a supplied parent only provides layout params. When attachToParent
    // is true the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_print_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrintPdfBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Throws ClassCastException if the layout root is not a RoundCornerFrameLay. activityRoot
      // and rootView end up as the same object.
      RoundCornerFrameLay activityRoot = (RoundCornerFrameLay) rootView;

      id = R.id.appToolbar;
      CustomFrameLayout appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnSaveAsPDF;
      CustomButton btnSaveAsPDF = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveAsPDF == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View because only its presence is checked here; the typed wrapper
      // comes in the next step.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs LayoutHeaderBinding.bind on the found view before the remaining lookups. Any
      // exception it throws propagates directly and does not pass through missingId.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityPrintPdfBinding((RoundCornerFrameLay) rootView, activityRoot, appToolbar,
          bottomLayout, btnSaveAsPDF, binding_header, progressBar, webView);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    // getResourceName turns it into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

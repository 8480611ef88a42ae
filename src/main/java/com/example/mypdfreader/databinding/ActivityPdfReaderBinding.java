/*
 * Binds the activity_pdf_reader layout, a RelativeLayout root holding a PDFView from the barteksc
 * pdfviewer library, two TextViews, a LinearLayout and an included menu view. bind looks these up
 * in order, turns the included menu view into a PdfBelowOptionMenuBinding, and throws on the first
 * one missing. inflate only creates the tree, optionally attaches it, and defers to bind.
 */
package com.example.mypdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mypdfreader.R;
import com.github.barteksc.pdfviewer.PDFView;

public final class ActivityPdfReaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView headerTitleText;

  @NonNull
  public final LinearLayout llImgBack;

  /**
   * A nested binding for the included view, not a View; reach its child views through this
   * object's own fields.
   */
  @NonNull
  public final PdfBelowOptionMenuBinding menuBelowTools;

  @NonNull
  public final TextView pageNumberTextView;

  @NonNull
  public final PDFView pdfView;

  private ActivityPdfReaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView headerTitleText, @NonNull LinearLayout llImgBack,
      @NonNull PdfBelowOptionMenuBinding menuBelowTools, @NonNull TextView pageNumberTextView,
      @NonNull PDFView pdfView) {
    this.rootView = rootView;
    this.headerTitleText = headerTitleText;
    this.llImgBack = llImgBack;
    this.menuBelowTools = menuBelowTools;
    this.pageNumberTextView = pageNumberTextView;
    this.pdfView = pdfView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so attachment is decided only by attachToParent; a null parent is
    // allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_pdf_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfReaderBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.header_title_text;
      TextView headerTitleText = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleText == null) {
        break missingId;
      }

      id = R.id.ll_img_back;
      LinearLayout llImgBack = ViewBindings.findChildViewById(rootView, id);
      if (llImgBack == null) {
        break missingId;
      }

      id = R.id.menu_below_tools;
      View menuBelowTools = ViewBindings.findChildViewById(rootView, id);
      if (menuBelowTools == null) {
        break missingId;
      }
      // Only reached with a non-null menu view; the nested binding is built before the remaining
      // lookups, so anything PdfBelowOptionMenuBinding.bind throws surfaces before
      // pageNumberTextView is checked.
      PdfBelowOptionMenuBinding binding_menuBelowTools = PdfBelowOptionMenuBinding.bind(menuBelowTools);

      id = R.id.pageNumberTextView;
      TextView pageNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (pageNumberTextView == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all five
      // lookups succeed.
      return new ActivityPdfReaderBinding((RelativeLayout) rootView, headerTitleText, llImgBack,
          binding_menuBelowTools, pageNumberTextView, pdfView);
    }
    // If, say, pdfView is the only missing view, id here is R.id.pdfView, the last value assigned
    // before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

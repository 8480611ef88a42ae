/*
 * Gives typed access to the pdf_below_option_menu layout: a LinearLayout root holding one
 * ImageView and five LinearLayout children. Instances come only from bind, which is reached
 * directly or through either inflate overload after the view tree is built. bind either returns a
 * binding with every field set or throws, so callers never see a partly filled instance.
 */
package com.example.mypdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mypdfreader.R;

public final class PdfBelowOptionMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStarred;

  @NonNull
  public final LinearLayout llPdfJumpto;

  @NonNull
  public final LinearLayout llPdfPrint;

  @NonNull
  public final LinearLayout llPdfShare;

  @NonNull
  public final LinearLayout llPdfSnap;

  @NonNull
  public final LinearLayout llPdfStarred;

  private PdfBelowOptionMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStarred,
      @NonNull LinearLayout llPdfJumpto, @NonNull LinearLayout llPdfPrint,
      @NonNull LinearLayout llPdfShare, @NonNull LinearLayout llPdfSnap,
      @NonNull LinearLayout llPdfStarred) {
    this.rootView = rootView;
    this.ivStarred = ivStarred;
    this.llPdfJumpto = llPdfJumpto;
    this.llPdfPrint = llPdfPrint;
    this.llPdfShare = llPdfShare;
    this.llPdfSnap = llPdfSnap;
    this.llPdfStarred = llPdfStarred;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for a detached view, with no parent to take layout parameters from and
   * nothing attached.
   */
  @NonNull
  public static PdfBelowOptionMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfBelowOptionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned View is the layout root rather than the
    // parent, and parent only supplies LayoutParams; the manual addView below needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pdf_below_option_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in a fixed order and id is set before each lookup, so the exception names
   * the first one absent: if iv_starred and ll_pdf_jumpto are found but ll_pdf_print is not, id
   * still holds R.id.ll_pdf_print at the break.
   */
  @NonNull
  public static PdfBelowOptionMenuBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.iv_starred;
      ImageView ivStarred = ViewBindings.findChildViewById(rootView, id);
      if (ivStarred == null) {
        break missingId;
      }

      id = R.id.ll_pdf_jumpto;
      LinearLayout llPdfJumpto = ViewBindings.findChildViewById(rootView, id);
      if (llPdfJumpto == null) {
        break missingId;
      }

      id = R.id.ll_pdf_print;
      LinearLayout llPdfPrint = ViewBindings.findChildViewById(rootView, id);
      if (llPdfPrint == null) {
        break missingId;
      }

      id = R.id.ll_pdf_share;
      LinearLayout llPdfShare = ViewBindings.findChildViewById(rootView, id);
      if (llPdfShare == null) {
        break missingId;
      }

      id = R.id.ll_pdf_snap;
      LinearLayout llPdfSnap = ViewBindings.findChildViewById(rootView, id);
      if (llPdfSnap == null) {
        break missingId;
      }

      id = R.id.ll_pdf_starred;
      LinearLayout llPdfStarred = ViewBindings.findChildViewById(rootView, id);
      if (llPdfStarred == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six lookups succeed, so a root of another
      // type fails here with ClassCastException.
      return new PdfBelowOptionMenuBinding((LinearLayout) rootView, ivStarred, llPdfJumpto,
          llPdfPrint, llPdfShare, llPdfSnap, llPdfStarred);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

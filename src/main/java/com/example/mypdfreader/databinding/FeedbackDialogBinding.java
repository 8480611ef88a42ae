/*
 * Binds the feedback_dialog layout to typed references for four looked-up children and a TextView,
 * with the root CardView also kept as rateUsDialog. inflate builds the tree and passes its root to
 * bind, which can also wrap an already inflated view. bind returns a binding only when every child
 * id resolves; otherwise it throws a NullPointerException naming the first missing one.
 */
package com.example.mypdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mypdfreader.R;

public final class FeedbackDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView feedbackDialog;

  @NonNull
  public final ImageButton ibFinish;

  @NonNull
  public final LinearLayout llRateUs;

  @NonNull
  public final RelativeLayout rateAnimation;

  /**
   * The same object as rootView, assigned from the root in bind.
   */
  @NonNull
  public final CardView rateUsDialog;

  /**
   * Filled from the lookup of R.id.rateUsDialog. The 1 suffix keeps it apart from the rateUsDialog
   * field, which holds the root.
   */
  @NonNull
  public final TextView rateUsDialog1;

  private FeedbackDialogBinding(@NonNull CardView rootView, @NonNull TextView feedbackDialog,
      @NonNull ImageButton ibFinish, @NonNull LinearLayout llRateUs,
      @NonNull RelativeLayout rateAnimation, @NonNull CardView rateUsDialog,
      @NonNull TextView rateUsDialog1) {
    this.rootView = rootView;
    this.feedbackDialog = feedbackDialog;
    this.ibFinish = ibFinish;
    this.llRateUs = llRateUs;
    this.rateAnimation = rateAnimation;
    this.rateUsDialog = rateUsDialog;
    this.rateUsDialog1 = rateUsDialog1;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so inflate returns the layout root and parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.feedback_dialog, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must not be null then.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.feedbackDialog;
      TextView feedbackDialog = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDialog == null) {
        break missingId;
      }

      id = R.id.ib_finish;
      // Assigned as an ImageButton, so a view with this id but of another class throws
      // ClassCastException rather than counting as missing.
      ImageButton ibFinish = ViewBindings.findChildViewById(rootView, id);
      if (ibFinish == null) {
        break missingId;
      }

      id = R.id.ll_rate_us;
      LinearLayout llRateUs = ViewBindings.findChildViewById(rootView, id);
      if (llRateUs == null) {
        break missingId;
      }

      id = R.id.rate_animation;
      RelativeLayout rateAnimation = ViewBindings.findChildViewById(rootView, id);
      if (rateAnimation == null) {
        break missingId;
      }

      // Cast between lookups. A root that is not a CardView throws ClassCastException only after
      // the first four children were found.
      CardView rateUsDialog = (CardView) rootView;

      id = R.id.rateUsDialog;
      // findChildViewById searches only below the root. So this lookup can only return a
      // descendant, never the root held in rateUsDialog.
      TextView rateUsDialog1 = ViewBindings.findChildViewById(rootView, id);
      if (rateUsDialog1 == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as rateUsDialog, so getRoot and
      // rateUsDialog return the same view.
      return new FeedbackDialogBinding((CardView) rootView, feedbackDialog, ibFinish, llRateUs,
          rateAnimation, rateUsDialog, rateUsDialog1);
    }
    // id holds the failing lookup, for example rate_animation when only that view is missing, and
    // getResourceName expands it to a full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

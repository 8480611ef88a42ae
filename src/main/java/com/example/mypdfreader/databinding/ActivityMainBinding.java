/*
 * Wraps the inflated activity_main layout so callers get typed references to its views instead of
 * searching by id. Callers either inflate, which creates the view tree from R.layout.activity_main
 * and then delegates to bind, or call bind directly on a root that is already inflated. bind looks
 * each required view up in a fixed order, casts the root to DrawerLayout, and wraps the included
 * toolbar view in a NavToolbarBinding. It then passes everything to the private constructor, so
 * every public field is set once and never changes. If any lookup returns null, bind throws
 * instead of returning a partly filled binding.
 */
package com.example.mypdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.mypdfreader.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object as drawerLayout because
   * bind passes the cast root into both parameters.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RelativeLayout collapsibleAddView;

  @NonNull
  public final TextView collapsibleTextArea;

  /**
   * No id lookup backs this field: bind sets it by casting the root itself, so it always equals
   * getRoot().
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ImageButton ibAllDocFilter;

  @NonNull
  public final ImageButton ibDocFilter;

  @NonNull
  public final ImageButton ibPdfFilter;

  @NonNull
  public final ImageButton ibPptFilter;

  @NonNull
  public final ImageButton ibTxtFilter;

  @NonNull
  public final ImageButton ibXlsFilter;

  /**
   * A nested binding rather than a View; bind builds it by passing the view found under
   * R.id.include to NavToolbarBinding.bind.
   */
  @NonNull
  public final NavToolbarBinding include;

  @NonNull
  public final LinearLayout leftDrawer;

  @NonNull
  public final View leftShadowView;

  @NonNull
  public final ConstraintLayout mMainActivity;

  @NonNull
  public final View rightShadowView;

  @NonNull
  public final RelativeLayout rlLoadingLottie;

  @NonNull
  public final RelativeLayout rlRelativePagerLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textALLDOC;

  @NonNull
  public final TextView textDOC;

  @NonNull
  public final TextView textPDF;

  @NonNull
  public final TextView textPPT;

  @NonNull
  public final TextView textTXT;

  @NonNull
  public final TextView textXLS;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores the references.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull RelativeLayout collapsibleAddView, @NonNull TextView collapsibleTextArea,
      @NonNull DrawerLayout drawerLayout, @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull ImageButton ibAllDocFilter, @NonNull ImageButton ibDocFilter,
      @NonNull ImageButton ibPdfFilter, @NonNull ImageButton ibPptFilter,
      @NonNull ImageButton ibTxtFilter, @NonNull ImageButton ibXlsFilter,
      @NonNull NavToolbarBinding include, @NonNull LinearLayout leftDrawer,
      @NonNull View leftShadowView, @NonNull ConstraintLayout mMainActivity,
      @NonNull View rightShadowView, @NonNull RelativeLayout rlLoadingLottie,
      @NonNull RelativeLayout rlRelativePagerLayout, @NonNull TabLayout tabLayout,
      @NonNull TextView textALLDOC, @NonNull TextView textDOC, @NonNull TextView textPDF,
      @NonNull TextView textPPT, @NonNull TextView textTXT, @NonNull TextView textXLS,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsibleAddView = collapsibleAddView;
    this.collapsibleTextArea = collapsibleTextArea;
    this.drawerLayout = drawerLayout;
    this.horizontalScrollView = horizontalScrollView;
    this.ibAllDocFilter = ibAllDocFilter;
    this.ibDocFilter = ibDocFilter;
    this.ibPdfFilter = ibPdfFilter;
    this.ibPptFilter = ibPptFilter;
    this.ibTxtFilter = ibTxtFilter;
    this.ibXlsFilter = ibXlsFilter;
    this.include = include;
    this.leftDrawer = leftDrawer;
    this.leftShadowView = leftShadowView;
    this.mMainActivity = mMainActivity;
    this.rightShadowView = rightShadowView;
    this.rlLoadingLottie = rlLoadingLottie;
    this.rlRelativePagerLayout = rlRelativePagerLayout;
    this.tabLayout = tabLayout;
    this.textALLDOC = textALLDOC;
    this.textDOC = textDOC;
    this.textPDF = textPDF;
    this.textPPT = textPPT;
    this.textTXT = textTXT;
    this.textXLS = textXLS;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // Returns the DrawerLayout that bind received as rootView; narrowing the return type from
    // ViewBinding's View lets callers use drawer methods without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching the root while still letting a non-null
    // parent supply its layout params; attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Lookups stop at the first null, so later views are never checked; for example, if appbar is
    // found but collapsibleAddView is not, id is R.id.collapsibleAddView when control reaches the
    // throw, and the remaining 23 lookups are skipped.
    missingId: {
      id = R.id.appbar;
      // findChildViewById takes its result type from the variable, so a view with this id but of
      // another class fails at this assignment with a ClassCastException rather than yielding
      // null.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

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

      // The root is the drawer itself, so no lookup or null check is needed here and id is left
      // unchanged; a root that is not a DrawerLayout makes this cast throw ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.ib_all_doc_filter;
      ImageButton ibAllDocFilter = ViewBindings.findChildViewById(rootView, id);
      if (ibAllDocFilter == null) {
        break missingId;
      }

      id = R.id.ib_doc_filter;
      ImageButton ibDocFilter = ViewBindings.findChildViewById(rootView, id);
      if (ibDocFilter == null) {
        break missingId;
      }

      id = R.id.ib_pdf_filter;
      ImageButton ibPdfFilter = ViewBindings.findChildViewById(rootView, id);
      if (ibPdfFilter == null) {
        break missingId;
      }

      id = R.id.ib_ppt_filter;
      ImageButton ibPptFilter = ViewBindings.findChildViewById(rootView, id);
      if (ibPptFilter == null) {
        break missingId;
      }

      id = R.id.ib_txt_filter;
      ImageButton ibTxtFilter = ViewBindings.findChildViewById(rootView, id);
      if (ibTxtFilter == null) {
        break missingId;
      }

      id = R.id.ib_xls_filter;
      ImageButton ibXlsFilter = ViewBindings.findChildViewById(rootView, id);
      if (ibXlsFilter == null) {
        break missingId;
      }

      id = R.id.include;
      // Looked up as a plain View because only its presence is checked here; typed access comes
      // from the nested binding built next.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Runs only after the include view is confirmed non-null, so NavToolbarBinding.bind never
      // receives null from here.
      NavToolbarBinding binding_include = NavToolbarBinding.bind(include);

      id = R.id.left_drawer;
      LinearLayout leftDrawer = ViewBindings.findChildViewById(rootView, id);
      if (leftDrawer == null) {
        break missingId;
      }

      id = R.id.left_shadow_view;
      View leftShadowView = ViewBindings.findChildViewById(rootView, id);
      if (leftShadowView == null) {
        break missingId;
      }

      id = R.id.mMainActivity;
      ConstraintLayout mMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (mMainActivity == null) {
        break missingId;
      }

      id = R.id.right_shadow_view;
      View rightShadowView = ViewBindings.findChildViewById(rootView, id);
      if (rightShadowView == null) {
        break missingId;
      }

      id = R.id.rl_loading_lottie;
      RelativeLayout rlLoadingLottie = ViewBindings.findChildViewById(rootView, id);
      if (rlLoadingLottie == null) {
        break missingId;
      }

      id = R.id.rl_relativePagerLayout;
      RelativeLayout rlRelativePagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlRelativePagerLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.text_ALL_DOC;
      TextView textALLDOC = ViewBindings.findChildViewById(rootView, id);
      if (textALLDOC == null) {
        break missingId;
      }

      id = R.id.text_DOC;
      TextView textDOC = ViewBindings.findChildViewById(rootView, id);
      if (textDOC == null) {
        break missingId;
      }

      id = R.id.text_PDF;
      TextView textPDF = ViewBindings.findChildViewById(rootView, id);
      if (textPDF == null) {
        break missingId;
      }

      id = R.id.text_PPT;
      TextView textPPT = ViewBindings.findChildViewById(rootView, id);
      if (textPPT == null) {
        break missingId;
      }

      id = R.id.text_TXT;
      TextView textTXT = ViewBindings.findChildViewById(rootView, id);
      if (textTXT == null) {
        break missingId;
      }

      id = R.id.text_XLS;
      TextView textXLS = ViewBindings.findChildViewById(rootView, id);
      if (textXLS == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded; the argument order must match the
      // constructor's parameter list, since many neighbouring parameters share a type and a swap
      // would still compile.
      return new ActivityMainBinding((DrawerLayout) rootView, appbar, collapsibleAddView,
          collapsibleTextArea, drawerLayout, horizontalScrollView, ibAllDocFilter, ibDocFilter,
          ibPdfFilter, ibPptFilter, ibTxtFilter, ibXlsFilter, binding_include, leftDrawer,
          leftShadowView, mMainActivity, rightShadowView, rlLoadingLottie, rlRelativePagerLayout,
          tabLayout, textALLDOC, textDOC, textPDF, textPPT, textTXT, textXLS, viewpager);
    }
    // Turns the numeric id into its full resource name, so the message names the missing view,
    // such as collapsibleAddView in the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers of bind or inflate never see a binding with
    // null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

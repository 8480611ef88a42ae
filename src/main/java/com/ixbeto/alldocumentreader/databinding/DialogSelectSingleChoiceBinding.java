/*
 * Binds the dialog_select_single_choice layout, whose root is a single CheckedTextView exposed
 * both through getRoot and as text1, with no child lookups.
 */
package com.ixbeto.alldocumentreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixbeto.alldocumentreader.R;

@SuppressWarnings("rawtypes")
public final class DialogSelectSingleChoiceBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  /**
   * The root view itself, not a child.
   */
  @NonNull
  public final CheckedTextView text1;

  private DialogSelectSingleChoiceBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectSingleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectSingleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. A true attachToParent adds the view afterwards and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_single_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectSingleChoiceBinding bind(@NonNull View rootView) {
    // The only checks bind makes are this null test and the cast below, which throws
    // ClassCastException if the root is not a CheckedTextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CheckedTextView text1 = (CheckedTextView) rootView;

    return new DialogSelectSingleChoiceBinding((CheckedTextView) rootView, text1);
  }
}

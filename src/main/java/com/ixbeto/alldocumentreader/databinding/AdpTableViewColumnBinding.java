/*
 * Binds the adp_table_view_column layout. Its LinearLayout root becomes columnHeaderContainer, and
 * bind finds the column_header_sortButton ImageButton and the column_header_textView TextView by
 * id before building the object. inflate creates the tree and then calls bind, so both entry
 * points share the same checks. A missing child makes bind throw NullPointerException with that
 * child's resource name.
 */
package com.ixbeto.alldocumentreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeto.alldocumentreader.R;

@SuppressWarnings("rawtypes")
public final class AdpTableViewColumnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView and as getRoot's result.
   */
  @NonNull
  public final LinearLayout columnHeaderContainer;

  @NonNull
  public final ImageButton columnHeaderSortButton;

  @NonNull
  public final TextView columnHeaderTextView;

  private AdpTableViewColumnBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout columnHeaderContainer,
      @NonNull ImageButton columnHeaderSortButton, @NonNull TextView columnHeaderTextView) {
    this.rootView = rootView;
    this.columnHeaderContainer = columnHeaderContainer;
    this.columnHeaderSortButton = columnHeaderSortButton;
    this.columnHeaderTextView = columnHeaderTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdpTableViewColumnBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdpTableViewColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. With attachToParent true the view is added to the parent
    // afterwards, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.adp_table_view_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdpTableViewColumnBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      LinearLayout columnHeaderContainer = (LinearLayout) rootView;

      // Checked before the text view, so if both are missing the error names
      // column_header_sortButton.
      id = R.id.column_header_sortButton;
      ImageButton columnHeaderSortButton = ViewBindings.findChildViewById(rootView, id);
      if (columnHeaderSortButton == null) {
        break missingId;
      }

      id = R.id.column_header_textView;
      TextView columnHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (columnHeaderTextView == null) {
        break missingId;
      }

      return new AdpTableViewColumnBinding((LinearLayout) rootView, columnHeaderContainer,
          columnHeaderSortButton, columnHeaderTextView);
    }
    // id holds the failed lookup's id here, because each lookup sets it just before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

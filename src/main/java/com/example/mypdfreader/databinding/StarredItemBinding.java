/*
 * Binds the starred-file row layout, whose root is a RelativeLayout, to five child views plus the
 * root. bind looks up each child in a set order and leaves the labeled block at the first missing
 * one. After the block, the stored id is turned into a resource name and thrown. Both inflate
 * overloads funnel into bind, so they share the same checks.
 */
package com.example.mypdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mypdfreader.R;

public final class StarredItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView fileIcon;

    @NonNull
    public final TextView fileName;

    @NonNull
    public final ImageView lockIcon;

    @NonNull
    public final ImageView starredIcon;

    /**
     * This is the root RelativeLayout itself, assigned in bind by a cast instead of a lookup.
     */
    @NonNull
    public final RelativeLayout starredMainLayout;

    @NonNull
    public final TextView tvFileFize;

    private StarredItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView fileIcon,
                               @NonNull TextView fileName, @NonNull ImageView lockIcon, @NonNull ImageView starredIcon,
                               @NonNull RelativeLayout starredMainLayout, @NonNull TextView tvFileFize) {
        this.rootView = rootView;
        this.fileIcon = fileIcon;
        this.fileName = fileName;
        this.lockIcon = lockIcon;
        this.starredIcon = starredIcon;
        this.starredMainLayout = starredMainLayout;
        this.tvFileFize = tvFileFize;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StarredItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StarredItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // Passing false keeps the inflater from attaching the view, so the result is the row root
        // and not the parent. The attach below needs a non-null parent.
        View root = inflater.inflate(R.layout.starred_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StarredItemBinding bind(@NonNull View rootView) {
        // id is assigned before each search, so when the block is left early it holds the ID that
        // was not found. For example, a layout without lock_icon stops here with id equal to
        // R.id.lock_icon.
        int id;
        missingId:
        {
            id = R.id.file_icon;
            ImageView fileIcon = ViewBindings.findChildViewById(rootView, id);
            if (fileIcon == null) {
                break missingId;
            }

            id = R.id.file_name;
            TextView fileName = ViewBindings.findChildViewById(rootView, id);
            if (fileName == null) {
                break missingId;
            }

            id = R.id.lock_icon;
            ImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
            if (lockIcon == null) {
                break missingId;
            }

            id = R.id.starred_icon;
            ImageView starredIcon = ViewBindings.findChildViewById(rootView, id);
            if (starredIcon == null) {
                break missingId;
            }

            // The cast runs after the first four lookups succeed. A root that is not a
            // RelativeLayout therefore throws ClassCastException only when those children exist,
            // and before tv_file_fize is checked.
            RelativeLayout starredMainLayout = (RelativeLayout) rootView;

            id = R.id.tv_file_fize;
            TextView tvFileFize = ViewBindings.findChildViewById(rootView, id);
            if (tvFileFize == null) {
                break missingId;
            }

            return new StarredItemBinding((RelativeLayout) rootView, fileIcon, fileName, lockIcon, starredIcon,
                    starredMainLayout, tvFileFize);
        }
        // Reached only through a break, since the successful path returns inside the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

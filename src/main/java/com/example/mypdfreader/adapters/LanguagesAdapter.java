/*
 * Binds each language's flag and name into a row and checks the radio button whose index equals
 * the selected position kept on SelectLanguageActivity's companion. A tap writes the row's adapter
 * position there and asks the activity to refresh, so on rebind the old row unchecks and the new
 * one checks. The adapter keeps the caller's list object, not a copy.
 */
package com.example.mypdfreader.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mypdfreader.R;
import com.example.mypdfreader.SelectLanguageActivity;
import com.example.mypdfreader.models.LanguageModelClass;

import java.util.ArrayList;

/**
 * Rows of SelectLanguageActivity. The mark follows SelectLanguageActivity.position, the index
 * that Next saves; a tap moves it and redraws the list through the activity.
 */
public class LanguagesAdapter extends RecyclerView.Adapter<LanguagesAdapter.LanguageViewHolder> {
    Context context;
    ArrayList<LanguageModelClass> languageList;
    SelectLanguageActivity selectLanguageActivity;

    public LanguagesAdapter(Context context, ArrayList<LanguageModelClass> languageList, SelectLanguageActivity selectLanguageActivity) {
        this.context = context;
        this.languageList = languageList;
        this.selectLanguageActivity = selectLanguageActivity;
    }

    @NonNull
    @Override
    public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.language_item, parent, false);
        return new LanguageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageViewHolder holder, int position) {
        LanguageModelClass language = languageList.get(position);
        holder.flag.setImageResource(language.getFlags());
        holder.name.setText(language.getLanguageName());
        // Set on every bind, because a recycled holder still carries the previous row's check
        // state.
        holder.selected.setChecked(position == SelectLanguageActivity.Companion.getPosition());
        // A new listener is made per bind. It reads getAdapterPosition at tap time rather than the
        // bound position; during a layout pass that can be NO_POSITION (-1), which leaves no row
        // checked.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectLanguageActivity.Companion.setPosition(holder.getAdapterPosition());
                selectLanguageActivity.notifyAdapter();
            }
        });
    }

    @Override
    public int getItemCount() {
        return languageList.size();
    }

    public static class LanguageViewHolder extends RecyclerView.ViewHolder {
        ImageView flag;
        TextView name;
        RadioButton selected;

        /**
         * The three row views are looked up once per holder, so binding does not search the view
         * tree again.
         */
        public LanguageViewHolder(@NonNull View itemView) {
            super(itemView);
            flag = itemView.findViewById(R.id.iv_language_flag);
            name = itemView.findViewById(R.id.tv_language_name);
            selected = itemView.findViewById(R.id.rb_language_selected);
        }
    }
}

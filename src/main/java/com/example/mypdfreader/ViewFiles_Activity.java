/*
 * Builds a selectable TextView inside a ScrollView in code and adds it to the frame. It then reads
 * the file on a plain background thread and posts the text back with runOnUiThread. contentText
 * exists before the thread starts, so the posted update always has a view to write to. The
 * progress bar is hidden in that same posted step, after success or error alike.
 */
package com.example.mypdfreader;

import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.example.mypdfreader.databinding.ActivityViewFilesBinding;

import org.apache.poi.extractor.ExtractorFactory;
import org.apache.poi.extractor.POITextExtractor;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Shows a Word, PowerPoint, Excel or text file as text. Extras: "path" (the file) and "name" (the
 * header title). Text files are shown as they are; the others as the text Apache POI extracts.
 * The file is read off the main thread while the progress bar shows.
 */
public class ViewFiles_Activity extends BaseActivity {
    ActivityViewFilesBinding binding;
    TextView contentText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityViewFilesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A missing "path" extra makes new File(path) throw inside the worker's try, so it ends up
        // in the error text.
        String path = getIntent().getStringExtra("path");
        binding.headerTitleText.setText(getIntent().getStringExtra("name"));
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ScrollView scrollView = new ScrollView(this);
        contentText = new TextView(this);
        contentText.setTextIsSelectable(true);
        scrollView.addView(contentText);
        binding.appFrame.addView(scrollView);

        binding.viewProgressBar.setVisibility(View.VISIBLE);
        new Thread(new Runnable() {
            @Override
            public void run() {
                String text;
                try {
                    text = readText(new File(path));
                } catch (Exception e) {
                    // A missing, damaged or unsupported file is reported in place of its content.
                    text = getString(R.string.error) + e.getMessage();
                }
                // A separate final copy is needed because text is reassigned in the catch, and the
                // anonymous Runnable can only capture effectively final locals.
                String shownText = text;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        contentText.setText(shownText);
                        binding.viewProgressBar.setVisibility(View.GONE);
                    }
                });
            }
        }).start();
    }

    private String readText(File file) throws Exception {
        // The extension check ignores case, so e.g. NOTES.TXT is read as UTF-8 text; every other
        // name goes to POI.
        if (file.getName().toLowerCase().endsWith(".txt")) {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        }
        // ExtractorFactory picks the extractor from the file's content, not its name;
        // try-with-resources closes the extractor even when getText throws.
        try (POITextExtractor extractor = ExtractorFactory.createExtractor(file)) {
            return extractor.getText();
        }
    }
}

/*
 * Records each opened file's path once, in first-open order; opening the same path again leaves
 * the set unchanged.
 */
package com.example.mypdfreader;

import com.example.mypdfreader.models.FileModel;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Paths of the files opened from the list during this run. The Recent table itself is written by
 * All_Files right after this call.
 */
public class FileManager {
    private final Set<String> clickedFilePaths = new LinkedHashSet<>();

    public void markFileAsClicked(FileModel fileModel) {
        clickedFilePaths.add(fileModel.getFilePath());
    }
}

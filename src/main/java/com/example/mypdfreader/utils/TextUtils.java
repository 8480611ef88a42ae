/*
 * Shortens long file names with a middle ellipsis.
 */
package com.example.mypdfreader.utils;

public class TextUtils {

    public static String shortenFileName(String fileName, int maxLength) {
        if (fileName.length() <= maxLength) return fileName;
        int partLength = maxLength / 3;
        // maxLength 10 keeps 3 leading chars, "...", then 4 trailing.
        return fileName.substring(0, partLength) + "..." + fileName.substring(fileName.length() - (maxLength - partLength * 2));
    }


}

// Stand-in for Play Core in-app update (not served here): no update is ever available.
package com.google.android.play.core.install.model;

public class AppUpdateType {
    public static final int IMMEDIATE = 1;
}

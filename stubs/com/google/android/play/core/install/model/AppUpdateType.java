// Stand-in for com.google.android.play.core.install.model.AppUpdateType (Play Core, not served): the two in-app update flows.
package com.google.android.play.core.install.model;

public final class AppUpdateType {
    public static final int FLEXIBLE = 0;
    public static final int IMMEDIATE = 1;

    private AppUpdateType() {
    }
}

/*
 * Stand-in for Play Core in-app updates (com.google.android.play:core), an app-store service no
 * registry here serves: the store answers that no update is available.
 */
package com.google.android.play.core.install.model;

public final class UpdateAvailability {
    public static final int UNKNOWN = 0;
    public static final int UPDATE_NOT_AVAILABLE = 1;
    public static final int UPDATE_AVAILABLE = 2;

    private UpdateAvailability() {
    }
}

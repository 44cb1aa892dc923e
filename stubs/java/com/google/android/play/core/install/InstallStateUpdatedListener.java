/*
 * Stand-in for Play Core in-app updates (com.google.android.play:core), an app-store service no
 * registry here serves: the store answers that no update is available.
 */
package com.google.android.play.core.install;

public interface InstallStateUpdatedListener {
    void onStateUpdate(InstallState state);
}

/*
 * Stand-in for io.fabric.sdk.android.Kit of the Fabric SDK (io.fabric.sdk.android:fabric), which
 * no registry reachable here serves (Fabric was shut down). Only what the app needs: the type of
 * the kits handed to Fabric.with.
 */
package io.fabric.sdk.android;

public abstract class Kit {
}

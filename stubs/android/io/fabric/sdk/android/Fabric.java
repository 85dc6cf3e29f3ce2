/*
 * Stand-in for io.fabric.sdk.android.Fabric of the Fabric SDK (io.fabric.sdk.android:fabric), which
 * no registry reachable here serves (Fabric was shut down). Fabric.with starts nothing and records
 * nothing: no crash reporting, no network.
 */
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    private static final Fabric INSTANCE = new Fabric();

    private Fabric() {
    }

    /**
     * Both arguments are ignored, whereas real Fabric.with initializes the given kits.
     */
    public static Fabric with(Context context, Kit... kits) {
        return INSTANCE;
    }
}

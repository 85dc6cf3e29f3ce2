/*
 * Stand-in for com.crashlytics.android.Crashlytics of the legacy Fabric Crashlytics SDK
 * (com.crashlytics.sdk.android:crashlytics), which no registry reachable here serves. A kit that
 * records nothing.
 */
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

/**
 * Empty, so unlike the Fabric kit it reports no crashes.
 */
public class Crashlytics extends Kit {
}

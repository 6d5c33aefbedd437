/*
 * Stand-in for the Crashlytics kit of the Fabric crash reporting service: it reports nothing.
 */
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
}

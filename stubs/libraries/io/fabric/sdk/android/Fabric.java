/*
 * Stand-in for the Fabric crash reporting SDK (a service that can't be had here): it takes the
 * kits it is given and reports nothing.
 */
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    public static Fabric with(Context context, Kit... kits) {
        return new Fabric();
    }
}

/*
 * Stand-in for a Fabric SDK kit: a plain marker for what Fabric.with takes.
 */
package io.fabric.sdk.android;

public abstract class Kit {
}

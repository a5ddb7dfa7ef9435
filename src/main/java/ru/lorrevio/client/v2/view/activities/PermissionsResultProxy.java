package ru.lorrevio.client.v2.view.activities;

/**
 * Held weakly by LifecycleProxyManager. Registering the same instance again replaces its earlier
 * entry.
 */
public interface PermissionsResultProxy {

    /**
     * Notify that result is received for permission request
     */
    void onPermissionsResult(int requestCode, String permissions[], int[] grantResults);
}

package ru.lorrevio.client.v2.view.activities;

import android.content.Intent;

/**
 * LifecycleProxyManager holds implementations only weakly, so the owner must keep a strong
 * reference for callbacks to arrive.
 */
public interface LifecycleProxy {

    /**
     *Notify that result from other activity is received
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);
}

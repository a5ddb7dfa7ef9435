package ru.lorrevio.client.v2.view.activities;

import android.os.Bundle;

/**
 * One registration serves both save and restore. It is held weakly, and re-adding replaces the
 * earlier entry.
 */
public interface RestoreStateProxy {

    /**
     * Notify to restore all state callback
     */
    void onRestoreInstanceState(Bundle savedInstanceState);

    /**
     * Notify to save state callback
     */
    void onSaveInstanceState(Bundle outState);
}

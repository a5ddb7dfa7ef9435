package ru.lorrevio.client.v3.ui.common.proxy

import android.os.Bundle

/**
 * Delegates callbacks from an activity to fragment
 */
interface RestoreStateProxy {

    /**
     * Receives the bundle passed to onRestoreInstanceState; pairs with onSaveInstanceState.
     */
    fun onRestoreInstanceState(savedState: Bundle)

    fun onSaveInstanceState(outState: Bundle)
}

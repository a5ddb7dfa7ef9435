/*
 * Shared singleton observer that receives LoadingState changes and takes no action on them.
 */
package ru.lorrevio.client.v3.ui.verification

import androidx.lifecycle.Observer
import ru.lorrevio.client.core_module.LoadingState

object LoadingStateObserver : Observer<LoadingState> {
    override fun onChanged(value: LoadingState) {
    }
}

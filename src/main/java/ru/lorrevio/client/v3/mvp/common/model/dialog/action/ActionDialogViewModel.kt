/*
 * Passes ActionDialogOptions to the dialog through a Bundle: saveParams stores them on the opening
 * side, and setParams reads them into options on the receiving side, both through the extension
 * property in BundleOptionsStore.
 */
package ru.lorrevio.client.v3.mvp.common.model.dialog.action

import android.os.Bundle
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import ru.lorrevio.client.v3.mvp.common.model.NoDataEventLiveData
import unnamed.LazyDelegate

class ActionDialogViewModel: BaseViewModel() {

    companion object {
        @JvmStatic
        fun saveParams(bundle: Bundle?, options: ActionDialogOptions) {
            saveOptions(bundle, options)
        }

        private fun saveOptions(arguments: Bundle?, options: ActionDialogOptions) {
            arguments ?: return
            with(BundleOptionsStore) {
                arguments.options = options
            }
        }
    }


    var options: ActionDialogOptions? = null


    /**
     * Event without payload for the dialog's dismissal; nothing in this class posts to it.
     */
    val onDismiss = NoDataEventLiveData()


    fun setParams(arguments: Bundle?) {
        // With null arguments, options keeps its previous value.
        arguments ?: return
        with(BundleOptionsStore) {
            options = arguments.options
        }
    }

    object BundleOptionsStore {
        var Bundle.options by LazyDelegate<ActionDialogOptions>(null, null)
    }
}

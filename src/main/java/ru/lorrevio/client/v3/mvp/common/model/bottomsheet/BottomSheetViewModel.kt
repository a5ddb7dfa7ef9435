/*
 * Carries a BottomSheetList from the opener to the sheet through a Bundle: saveParams writes it
 * into the arguments, and setParams on the receiving side reads it back into itemsList, both
 * through the one extension property in BundleListStore.
 */
package ru.lorrevio.client.v3.mvp.common.model.bottomsheet

import android.os.Bundle
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import unnamed.LazyDelegate

/**
 * Мвп модель bottom sheet
 * используется при передаче параметров в аргументах для открытия
 */
class BottomSheetViewModel: BaseViewModel() {

    companion object {
        @JvmStatic
        fun saveParams(bundle: Bundle?, list: BottomSheetList) {
            saveList(bundle, list)
        }

        private fun saveList(arguments: Bundle?, list: BottomSheetList) {
            // A null bundle is skipped silently, so nothing is stored.
            arguments ?: return
            with(BundleListStore) {
               arguments.list = list
            }
        }
    }


    var itemsList: BottomSheetList? = null


    fun setParams(arguments: Bundle?) {
        arguments ?: return
        with(BundleListStore) {
            itemsList = arguments.list
        }
    }

    object BundleListStore {
        var Bundle.list by LazyDelegate<BottomSheetList>(null, null)
    }
}

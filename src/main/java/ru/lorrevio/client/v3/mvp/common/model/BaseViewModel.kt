/*
 * Parent class for the app's ViewModels that tags its log and error output with the concrete class
 * name.
 */
package ru.lorrevio.client.v3.mvp.common.model

import androidx.lifecycle.ViewModel

import unnamed.Logger
import unnamed.Logger2

/**
 * Родительский класс ViewModel
 */
abstract class BaseViewModel : ViewModel() {

    /**
     * javaClass is resolved at runtime, so the tag is the subclass's simple name, not
     * BaseViewModel.
     */
    private val TAG = javaClass.simpleName

    open fun log(message: String) {
        Logger2.log(TAG, message)
    }

    fun loge(ex: Exception) {
        Logger.error(TAG, ex)
    }
}

/*
 * Keeps the given view and logs debug messages tagged with the runtime subclass's simple class
 * name.
 */
package ru.lorrevio.client.v3.mvp.common.presenter

import ru.lorrevio.client.util.LogHelper
import ru.lorrevio.client.v3.mvp.common.view.IMvpView

abstract class BasePresenter<T : IMvpView>(val view: T): IPresenter {

    val TAG: String = this::class.java.simpleName

    fun log(message: String) = LogHelper.d(TAG, message)

}

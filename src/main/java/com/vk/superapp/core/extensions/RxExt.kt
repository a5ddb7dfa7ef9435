package com.vk.superapp.core.extensions

import android.app.AlertDialog
import android.content.Context
import android.widget.ProgressBar
import io.reactivex.rxjava3.core.Single

/** Shows a spinner dialog over [context] from the subscription until the request ends. */
fun <T : Any> Single<T>.withProgress(context: Context): Single<T> {
    var dialog: AlertDialog? = null
    return doOnSubscribe {
        dialog = AlertDialog.Builder(context).setView(ProgressBar(context)).setCancelable(false).show()
    }.doFinally {
        dialog?.dismiss()
        dialog = null
    }
}

package ru.lorrevio.client.util

import android.view.View
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AppScopes
import unnamed.MainDispatcher

/**
 * Runs on AppScopes.scope, independent of any view. The returned Job is the only way to cancel it.
 */
fun AppScopes.delayOn(durationInMillis: Long, block: () -> Unit) = scope.launch {
    delay(durationInMillis)
    block()
}

// Runs the block after the delay within the view's lifecycle; returns null when the view has no lifecycle owner
fun View.delayOn(durationInMillis: Long = 0L, dispatcher: CoroutineDispatcher = MainDispatcher.dispatcher(), block: () -> Unit): Job? {
    val owner = findViewTreeLifecycleOwner() ?: return null
    // The lifecycle scope is cancelled when the owner is destroyed, so the block never runs after
    // that.
    return owner.lifecycle.coroutineScope.launch(dispatcher) {
        delay(durationInMillis)
        block()
    }
}

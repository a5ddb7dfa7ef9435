/*
 * LiveData extensions that skip an update when the new value equals the current one, so observers
 * are not notified of unchanged values.
 */
package ru.lorrevio.client.v3.mvp.common.model

import androidx.lifecycle.MutableLiveData

fun <T> MutableLiveData<T>.postValueIfNonEqual(value: T?) {
    val currentValue: T? = this.value
    if (currentValue != value) {
        postValue(value)
    }
}

fun <T> MutableLiveData<T>.setValueIfNonEqual(value: T?) {
    val currentValue: T? = this.value
    if (currentValue != value) {
        this.value = value
    }
}

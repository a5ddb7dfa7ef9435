package com.vk.core.extensions

import android.content.Context
import com.vk.superapp.core.extensions.withProgress
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/** Runs this request off the main thread with a spinner over [context], and answers on the main thread. */
fun <T : Any> Single<T>.asyncSingle(context: Context): Single<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).withProgress(context)

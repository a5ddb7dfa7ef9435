/*
 * Puts a cache in front of another provider. fetchAsync runs the wrapped provider's fetch on the
 * given executor and stores the result in cachedInfo. It then tells the callback on the main
 * thread whether anything was found. Later synchronous fetches return the stored list until
 * clearCache resets it to null.
 */
package com.vk.silentauth.client

import android.os.Handler
import android.os.Looper
import com.vk.silentauth.SilentAuthInfo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.Executor

/**
 * Wrapper that caches the list of [SilentAuthInfo] fetched by [fetchAsync];
 * the cached data is used until [clearCache] is called.
 */
internal class VkOneTimeCacheSilentAuthInfoProvider(
    override val original: SilentAuthInfoProvider
) : CachingSilentAuthInfoProvider {

    /**
     * Volatile because it is written on the executor thread and read from other threads.
     */
    @Volatile
    override var cachedInfo: List<SilentAuthInfo>? = null

    private val handler = Handler(Looper.getMainLooper())

    override fun clearCache() {
        cachedInfo = null
    }

    /**
     * A cached empty list is still returned; only null falls through to the wrapped provider.
     */
    override fun fetchSilentAuthInfo(timeout: Long) =
        cachedInfo ?: original.fetchSilentAuthInfo(timeout)

    override fun fetchAsync(
        timeout: Long,
        executor: Executor,
        callback: ((Boolean) -> Unit)?
    ): Disposable = Observable.fromCallable {
        fetchAndCache(original, timeout)
    }.subscribeOn(Schedulers.from(executor, true))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe {
            callback?.invoke(it)
        }

    override fun invalidate() = original.invalidate()

    override val cacheAge get() = original.cacheAge

    /**
     * True if the cache holds at least one entry; otherwise this falls back to the interface's
     * default hasInfo.
     */
    override fun hasInfo() = cachedInfo?.isNotEmpty() ?: false || super.hasInfo()

    // If an error has occurred, null is cached and false is returned
    private fun fetchAndCache(original: SilentAuthInfoProvider, timeout: Long) =
        kotlin.runCatching {
            original.fetchSilentAuthInfo(timeout)
        }.getOrNull().apply {
            this@VkOneTimeCacheSilentAuthInfoProvider.cachedInfo = this
        }.let {
            !it.isNullOrEmpty()
        }
}

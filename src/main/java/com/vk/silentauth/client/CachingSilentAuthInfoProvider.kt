package com.vk.silentauth.client

import com.vk.silentauth.SilentAuthInfo
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.Executor
import unnamed.ExtendAccessTokenDataItem

/**
 * A silent-auth provider that keeps the last answer of its [original]; everything else is passed
 * on to the original.
 */
interface CachingSilentAuthInfoProvider : SilentAuthInfoProvider {
    val original: SilentAuthInfoProvider

    var cachedInfo: List<SilentAuthInfo>?

    fun clearCache()

    /** Fetches on [executor] and tells [callback] on the main thread whether any account was found. */
    fun fetchAsync(timeout: Long, executor: Executor, callback: ((Boolean) -> Unit)?): Disposable

    override val combinedInfo: CombinedInfo
        get() = original.combinedInfo

    override fun extendAccessTokenData(extendAccessTokenDataItems: List<ExtendAccessTokenDataItem>) =
        original.extendAccessTokenData(extendAccessTokenDataItems)

    override fun setApiVersion(apiVersion: String) = original.setApiVersion(apiVersion)

    override fun setMode(mode: Int) = original.setMode(mode)

    override fun hasInfo(): Boolean = original.hasInfo()
}

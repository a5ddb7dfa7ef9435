package com.vk.silentauth.client

import com.vk.silentauth.SilentAuthInfo
import unnamed.ExtendAccessTokenDataItem

/** A source of the accounts that other apps on the device offer for sign-in without a password. */
interface SilentAuthInfoProvider {
    val combinedInfo: CombinedInfo

    fun extendAccessTokenData(extendAccessTokenDataItems: List<ExtendAccessTokenDataItem>)

    fun setApiVersion(apiVersion: String)

    fun setMode(mode: Int)

    /** The accounts found within [timeout] milliseconds. */
    fun fetchSilentAuthInfo(timeout: Long): List<SilentAuthInfo>

    fun invalidate()

    /** How old, in milliseconds, the answers of this provider are; 0 for a provider that keeps none. */
    val cacheAge: Long
        get() = 0L

    fun hasInfo(): Boolean
}

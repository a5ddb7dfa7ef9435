/*
 * Declares the contract for one-time setup of an advertising SDK.
 */
package ru.lorrevio.client.v2.domain.social.advertising

import android.content.Context

/**
 * Инициализация SDK
 */
interface ProprietaryAdInitializer {
    fun init(context: Context)
}

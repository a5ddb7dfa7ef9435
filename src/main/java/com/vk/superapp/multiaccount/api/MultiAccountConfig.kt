/*
 * Bundles multi-account settings: a user cap, an info updater, and two flags that are lambdas so
 * they are read on each call; Default supplies fixed values.
 */
package com.vk.superapp.multiaccount.api

import unnamed.MultiAccountInfoUpdater

data class MultiAccountConfig(
    val isActiveUserPushesOnly: () -> Boolean,
    val maxUsers: Int,
    val multiAccountInfoUpdater: MultiAccountInfoUpdater,
    val interruptibleScheduler: () -> Boolean,
) {
    companion object {
        /**
         * Default is built once, so every caller shares its single MultiAccountInfoUpdater.
         */
        @JvmStatic
        val Default = MultiAccountConfig(
            isActiveUserPushesOnly = { true },
            maxUsers = 3,
            multiAccountInfoUpdater = MultiAccountInfoUpdater(),
            interruptibleScheduler = { false }
        )
    }
}

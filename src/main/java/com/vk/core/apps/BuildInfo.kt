package com.vk.core.apps

import unnamed.FeatureFlags

/** The host app's build as the kit's code reads it. */
object BuildInfo {
    /** A release build is any build that is not the app's debug build. */
    fun isRelease(): Boolean = !FeatureFlags.isDebugBuild
}

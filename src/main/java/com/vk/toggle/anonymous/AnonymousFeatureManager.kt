/*
 * Feature-toggle manager for the logged-out state. configure puts configs with an empty group into
 * the "anonymous" group. updateIfAllowed reloads toggles only under certain initialization and
 * force conditions. In non-release builds, isFeatureEnabled crashes the UI thread when a toggle
 * outside the allow-list is read while logged in.
 */
package com.vk.toggle.anonymous

import android.text.TextUtils

import com.vk.core.apps.BuildInfo
import com.vk.superapp.core.utils.ThreadUtils
import com.vk.toggle.internal.ToggleManager

import unnamed.FeatureToggles

class AnonymousFeatureManager(
        private val ignoreLoggedInState: Boolean,
        private val isLoggedIn: () -> Boolean,
) : ToggleManager() {

    companion object {
        /**
         * Toggles that may be read while logged in without triggering the crash check.
         */
        private val anonymousFeatureTypes = listOf<FeatureToggles.Feature>(
                SakFeatures.Type.FEATURE_TEST_ANONYMOUS_TOGGLE,
                SakFeatures.Type.FEATURE_VKC_SMARTFLOW_MULTIACCOUNT,
                SakFeatures.Type.FEATURE_STRONG_PASSWORD,
                SakFeatures.Type.FEATURE_VKC_SMARTFLOW_METHODS_CACHE,
                SakFeatures.Type.FEATURE_SIGN_ANONYMOUS_TOKEN,
                SakFeatures.Type.FEATURE_VKC_PUSH_ACTIONS_FOR_INACTIVE,
                SakFeatures.Type.FEATURE_COM_BUSINESS_REGISTRATION,
                SakFeatures.Type.FEATURE_VKC_ACCESS_TOKEN_REFRESH_EXPERIMENT,
                SakFeatures.Type.FEATURE_SOUND_CAPTCHA,
                SakFeatures.Type.FEATURE_VKC_SKIP_NULL_FLAG,
                SakFeatures.Type.FEATURE_VKC_LIBVERIFY_CALLIN_AUTH,
                SakFeatures.Type.FEATURE_VKC_LIBVERIFY_CALLIN_REG,
                SakFeatures.Type.FEATURE_VKC_SESSIONS_NON_ENCRYPTED,
                SakFeatures.Type.FEATURE_VKC_QR_ACCOUNT_SELECTION,
                SakFeatures.Type.FEATURE_VKC_AVAILABLE_OAUTH_LIST,
                SakFeatures.Type.FEATURE_VKC_SHOW_FOREIGN_OAUTH_HINT,
                SakFeatures.Type.FEATURE_VKC_MULTIACC_ONBOARDING_V2,
                SakFeatures.Type.FEATURE_IM_CREATE_EDU_PROFILE_BUTTON
        )
    }

    fun updateIfAllowed(force: Boolean) {
        // && binds before ||, so this returns when not initialized, or when force is true and
        // ignoreLoggedInState is false; force false reloads whenever initialized.
        if (!isInitialized() || !ignoreLoggedInState && force) return
        reload()
    }

    /**
     * Locks on this instance, so concurrent configure calls run one at a time.
     */
    @Synchronized
    override fun configure(config: ToggleManager.Config) {
        // An empty or null group becomes "anonymous".
        if (TextUtils.isEmpty(config.group)) {
            super.configure(config.copy(group = "anonymous"))
        } else {
            super.configure(config.copy())
        }
    }

    override fun isFeatureEnabled(type: FeatureToggles.Feature): Boolean {
        // Outside release builds, reading a non-anonymous toggle while logged in crashes on the UI thread
        if (isLoggedIn() && !BuildInfo.isRelease() && type !in anonymousFeatureTypes) {
            // The throw is posted to the UI thread, so this call still goes on and returns the
            // toggle value below.
            ThreadUtils.runOnUiThread {
                throw IllegalStateException("Access to Anonymous toggles when user is logged in. ${type.key}")
            }
        }
        return super.isFeatureEnabled(type)
    }
}

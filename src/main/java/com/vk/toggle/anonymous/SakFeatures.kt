package com.vk.toggle.anonymous

import com.vk.toggle.internal.ToggleManager
import io.reactivex.rxjava3.core.Observable
import unnamed.FeatureToggles

/** The sign-in kit's feature toggles, read for users who are not signed in. */
object SakFeatures {

    private val manager = ToggleManager()

    fun toggleManager(): ToggleManager = manager

    /** Each feature's key is its name without the "FEATURE_" prefix, in lower case. */
    enum class Type : FeatureToggles.Feature {
        FEATURE_TEST_ANONYMOUS_TOGGLE,
        FEATURE_VKC_SMARTFLOW_MULTIACCOUNT,
        FEATURE_STRONG_PASSWORD,
        FEATURE_VKC_SMARTFLOW_METHODS_CACHE,
        FEATURE_SIGN_ANONYMOUS_TOKEN,
        FEATURE_VKC_PUSH_ACTIONS_FOR_INACTIVE,
        FEATURE_COM_BUSINESS_REGISTRATION,
        FEATURE_VKC_ACCESS_TOKEN_REFRESH_EXPERIMENT,
        FEATURE_SOUND_CAPTCHA,
        FEATURE_VKC_SKIP_NULL_FLAG,
        FEATURE_VKC_LIBVERIFY_CALLIN_AUTH,
        FEATURE_VKC_LIBVERIFY_CALLIN_REG,
        FEATURE_VKC_SESSIONS_NON_ENCRYPTED,
        FEATURE_VKC_QR_ACCOUNT_SELECTION,
        FEATURE_VKC_AVAILABLE_OAUTH_LIST,
        FEATURE_VKC_SHOW_FOREIGN_OAUTH_HINT,
        FEATURE_VKC_MULTIACC_ONBOARDING_V2,
        FEATURE_IM_CREATE_EDU_PROFILE_BUTTON;

        override val key: String
            get() = name.removePrefix("FEATURE_").lowercase()

        fun isEnabled(): Boolean = manager.isFeatureEnabled(this)

        fun observe(): Observable<Boolean> = manager.observe(this)
    }
}

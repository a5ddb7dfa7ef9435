/*
 * Holds the string keys under which one screen posts a fragment result and another listens for it.
 * A result only arrives when both sides read the same member, so a key's string must not change
 * while both ends use it. Most members return their own literal, while a few return another
 * member's value, so two or three names share one channel. The nested Keys object adds "Keys_" to
 * the prefix, and CHANGE_ABOUT_ME writes one result's payload into its bundle.
 */
package unnamed

import android.os.Bundle
import ru.lorrevio.client.model.api.graphql.account.AboutMeField

/**
 * Request keys of the fragment results that screens send to each other (setFragmentResult,
 * FragmentResults): the sender and the listener read the same member, so each key only has to be
 * distinct. Each is "requestKey_" plus the member's name (the advanced payment's listeners read [paymentResult]).
 */
object RequestKeys {
    /**
     * The const members are compile-time constants, so they can appear in annotations and be
     * inlined where they are used. The val and fun members give the same kind of string but only
     * at run time, and every call of a fun returns an equal string.
     */
    const val PASSWORD_VERIFICATION_KEY: String = "requestKey_PASSWORD_VERIFICATION_KEY"
    const val PROFILE_VERIFICATION_REJECTED: String = "requestKey_PROFILE_VERIFICATION_REJECTED"
    const val READ_NOTIFY_REQUEST_KEY: String = "requestKey_READ_NOTIFY_REQUEST_KEY"
    const val TICKET_DELETED: String = "requestKey_TICKET_DELETED"
    fun albumRequestKey(): String = "requestKey_albumRequestKey"
    /** The web sign-in page's outcome, which SocialOauthWebFragment sends as [socialOauth]. */
    fun authResult(): String = socialOauth
    /**
     * A val here is set once, when RequestKeys is first accessed. So authResult, which reads
     * socialOauth only after that, never sees it unset.
     */
    val cascadeClosed: String = "requestKey_cascadeClosed"
    fun changeFieldKey(): String = "requestKey_changeFieldKey"
    fun changeLookForKey(): String = "requestKey_changeLookForKey"
    fun chooseDirKey(): String = "requestKey_chooseDirKey"
    val confirmDeletePhoto: String = "requestKey_confirmDeletePhoto"
    val confirmation: String = "requestKey_confirmation"
    fun dismissKey(): String = "requestKey_dismissKey"
    fun dismissRequestKey(): String = "requestKey_dismissRequestKey"
    val emailFill: String = "requestKey_emailFill"
    fun enabledRequestKey(): String = "requestKey_enabledRequestKey"
    fun encountersFiltersChanged(): String = "requestKey_encountersFiltersChanged"
    val encountersMatchRequestKey: String = "requestKey_encountersMatchRequestKey"
    fun fieldChanged(): String = "requestKey_fieldChanged"
    val fieldValueChanged: String = "requestKey_fieldValueChanged"
    fun filtersChangedRequestKey(): String = "requestKey_filtersChangedRequestKey"
    fun finishKey(): String = "requestKey_finishKey"
    fun gdprActivate(): String = "requestKey_gdprActivate"
    /**
     * geoSelect, geoSelectRequestKey and geoSelectResult are three distinct keys. A listener on
     * one of them receives nothing posted under another.
     */
    val geoSelect: String = "requestKey_geoSelect"
    fun geoSelectRequestKey(): String = "requestKey_geoSelectRequestKey"
    fun geoSelectResult(): String = "requestKey_geoSelectResult"
    /** The device permission step's answer, which the source choice reads as [sourceResult]. */
    fun getDeviceUploadPermissionKey(): String = sourceResult()
    fun giftsShowcase(): String = "requestKey_giftsShowcase"
    fun icebreakerMessageKey(): String = "requestKey_icebreakerMessageKey"
    fun itemSelectedKey(): String = "requestKey_itemSelectedKey"
    fun livenessResult(): String = "requestKey_livenessResult"
    val lookForRequestKey: String = "requestKey_lookForRequestKey"
    fun makeMoreSwipesResult(): String = "requestKey_makeMoreSwipesResult"
    fun messageActions(): String = "requestKey_messageActions"
    val moreActions: String = "requestKey_moreActions"
    fun movePhotoResultKey(): String = "requestKey_movePhotoResultKey"
    fun multiChoiceRequestKey(): String = "requestKey_multiChoiceRequestKey"
    fun ownTagsRequestKey(): String = "requestKey_ownTagsRequestKey"
    /**
     * passwordVerification, passwordVerificationRequestKey and the constant
     * PASSWORD_VERIFICATION_KEY are all spelled differently. Each pairs only with a sender that
     * uses the same member.
     */
    fun passwordResultKey(): String = "requestKey_passwordResultKey"
    fun passwordVerification(): String = "requestKey_passwordVerification"
    fun passwordVerificationRequestKey(): String = "requestKey_passwordVerificationRequestKey"
    /**
     * Keys.advancedPayment and Keys.advancedPaymentResultKey both return this key. A listener
     * under any of the three names receives a result sent under another.
     */
    fun paymentResult(): String = "requestKey_paymentResult"
    /** The phone verification's code and mobile ID steps send their outcome as [verificationPhoneCode]. */
    fun phoneResultKey(): String = verificationPhoneCode
    fun photoAttachResultKey(): String = "requestKey_photoAttachResultKey"
    fun refreshVerification(): String = "requestKey_refreshVerification"
    fun reloadPaymentsKey(): String = "requestKey_reloadPaymentsKey"
    fun reloadSearchKey(): String = "requestKey_reloadSearchKey"
    fun relocateAccountRequestKey(): String = "requestKey_relocateAccountRequestKey"
    fun restorePasswordResult(): String = "requestKey_restorePasswordResult"
    /**
     * Differs from Keys.resultKey, which carries the Keys_ prefix, so the two never cross.
     */
    fun resultKey(): String = "requestKey_resultKey"
    fun retryResultKey(): String = "requestKey_retryResultKey"
    val saveRequested: String = "requestKey_saveRequested"
    fun searchSettingsChangedKey(): String = "requestKey_searchSettingsChangedKey"
    fun searchTextKey(): String = "requestKey_searchTextKey"
    fun singleChoiceRequestKey(): String = "requestKey_singleChoiceRequestKey"
    /**
     * socialAuth and socialOauth are separate channels: ResultKeys.socialAuth returns this one,
     * while authResult returns socialOauth.
     */
    val socialAuth: String = "requestKey_socialAuth"
    val socialOauth: String = "requestKey_socialOauth"
    fun socialSourceResultKey(): String = "requestKey_socialSourceResultKey"
    /**
     * getDeviceUploadPermissionKey also returns this key, so a listener here receives results sent
     * under either name.
     */
    fun sourceResult(): String = "requestKey_sourceResult"
    fun stickerResultKey(): String = "requestKey_stickerResultKey"
    val subscriptionDeactivated: String = "requestKey_subscriptionDeactivated"
    val superLikePaymentResult: String = "requestKey_superLikePaymentResult"
    fun tagsChooseRequestKey(): String = "requestKey_tagsChooseRequestKey"
    fun updateLocationRequestKey(): String = "requestKey_updateLocationRequestKey"
    val vendor: String = "requestKey_vendor"
    fun verificationComplete(): String = "requestKey_verificationComplete"
    val verificationOutgoingCall: String = "requestKey_verificationOutgoingCall"
    /**
     * phoneResultKey returns this value, so results posted under either name reach the same
     * listener. verificationOutgoingCall is a separate key.
     */
    val verificationPhoneCode: String = "requestKey_verificationPhoneCode"
    fun verificationPhotoUploaded(): String = "requestKey_verificationPhotoUploaded"
    fun vipNeedRequestKey(): String = "requestKey_vipNeedRequestKey"
    val vipShowcase: String = "requestKey_vipShowcase"

    /** The saved "about me" field that ChangeAboutMeFragment hands back to the screen it came from. */
    object CHANGE_ABOUT_ME {
        /**
         * This names an entry inside the result bundle, not a request key. Being private, the
         * entry is written only through putField.
         */
        private const val FIELD = "requestKey_CHANGE_ABOUT_ME_field"

        /**
         * Stores the field as a Parcelable under FIELD, replacing any earlier value there, so
         * calling it twice on one bundle keeps only the last field.
         */
        fun putField(bundle: Bundle, field: AboutMeField) {
            bundle.putParcelable(FIELD, field)
        }
    }

    /**
     * Members here get the "requestKey_Keys_" prefix, so a name repeated from the outer object,
     * such as resultKey, still gives a distinct string. Only the two advanced payment members
     * reuse an outer key.
     */
    object Keys {
        const val PHOTO_UPLOAD_ALBUM: String = "requestKey_Keys_PHOTO_UPLOAD_ALBUM"
        /** The advanced payment page's result, which it sends as [RequestKeys.paymentResult]. */
        fun advancedPayment(): String = paymentResult()
        fun advancedPaymentResultKey(): String = paymentResult()
        fun anketaFillingInterrupted(): String = "requestKey_Keys_anketaFillingInterrupted"
        fun close(): String = "requestKey_Keys_close"
        fun contactContextAction(): String = "requestKey_Keys_contactContextAction"
        fun disabledItemRequestKey(): String = "requestKey_Keys_disabledItemRequestKey"
        fun dndTime(): String = "requestKey_Keys_dndTime"
        val jobChangedRequestKey: String = "requestKey_Keys_jobChangedRequestKey"
        fun livenessInfoKey(): String = "requestKey_Keys_livenessInfoKey"
        /**
         * Differs from the outer livenessResult. livenessInfoKey is a third, separate key.
         */
        fun livenessResultKey(): String = "requestKey_Keys_livenessResultKey"
        fun resultKey(): String = "requestKey_Keys_resultKey"
        fun selectableSetting(): String = "requestKey_Keys_selectableSetting"
        fun superLikeShowcase(): String = "requestKey_Keys_superLikeShowcase"
    }
}

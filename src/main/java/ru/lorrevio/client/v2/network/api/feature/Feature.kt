/*
 * Lists API features, each with a 16-bit id, an optional detail and an enabled flag held in the
 * enum constant for the whole process. ApiFeatureProvider builds its header from these flags, so
 * its enable and disable keep that header in step.
 */
package ru.lorrevio.client.v2.network.api.feature

import unnamed.KeepAnnotation

enum class Feature(
    // 16-битный идентификатор фичи
    val id: Short,
    val detail: Short = 0,
    isEnabledDefault: Boolean = true,
) {
    FEATURE(1),
    GRPD(2),
    MAIL_RU_OAUTH(4),
    SHOW_HIDDEN_FAVORITES(5),
    BRAND_STORE_FIX(5),
    SUPPORT_GREETINGS(7),
    MESSENGER_HTML_IN_CHAT(8),
    EXTENDED_SEARCH_FREE(10),
    FACE_COORDINATES(12),
    SUPPORT_TICKET(13),
    UPLOAD_NOTICE(14),
    STOP_CHAT(16),
    /**
     * The only constant with a non-zero detail, so while enabled it alone appears in the details
     * string, as "00180007".
     */
    MESSENGER_VENDORS(24, 7),
    UPDATE_APP(29),
    LIKERS_OPEN(32),
    DELETED_USER_GIFT(31),
    CALL_SUPPORT(33),
    /**
     * The only constant that starts disabled.
     */
    SHOWCASE_ADVANCED_PAYMENT_ONLY(34, isEnabledDefault = false),
    BANNED_USER_SUPPORT(35),
    CHAT_SHARED_CONTACTS(36),
    ENCOUNTERS_HEIGHT_FILTER(39),
    ACCOUNT_AGE_RANGE_LENGTH_LIMIT(41),
    GAY_RESTRICTIONS(42),
    NEW_DATING_GOALS(43),
    GAY_RESTRICTIONS_WITH_GOALS(45),
    EDNA(46),
    LIVENESS(47),
    VK_ID(57),
    STOP_CHAT_NOTICES(50),
    BLOCK_WITHOUT_CHAT_RESTRICTION(51),
    AI_COMPATIBILITY(52),
    AI_ICEBREAKER(53),
    NEW_LIVENESS(54),
    JOB(59),
    SEARCH_WAVES(61),
    OUTGOING_CALL_VERIFICATION(62),
    LIVENESS_OTHER(64),
    MAKETOP_SHOWCASE_IP(65),
    ;

    var isEnabled = isEnabledDefault
        private set

    @KeepAnnotation
    fun disable() {
        isEnabled = false
    }

    @KeepAnnotation
    fun enable() {
        isEnabled = true
    }

    companion object {

        /**
         * Parses the string as hexadecimal, so "0018" gives 24 and MESSENGER_VENDORS. Where
         * constants share an id, the first one declared is returned. Text that is not hex, or that
         * is above 7FFF, throws NumberFormatException.
         */
        fun find(featureString: String): Feature? {
            val featureInt = featureString.stringToId()
            return Feature.entries.firstOrNull { it.id == featureInt }
        }

        fun String.stringToId() = this.toShort(16)
    }
}

/*
 * Pairs each sharing target with its identifying string and, for app targets, an Android package
 * name. fromMethodString picks the first constant whose methodString equals the input exactly and
 * falls back to UNKNOWN when none matches.
 */
package ru.lorrevio.client.core_module.sharing

/**
 * Перечень поддерживаемых приложений для соцсетей
 *
 * Поддерживаются:
 * facebook, whatsapp, viber, telegram, snapchat, instagram
 */
enum class SharingMethod(val methodString: String, private val appPackageName: String?) {
    FACEBOOK("facebook", "com.facebook.katana"),
    WHATSAPP("whatsapp", "com.whatsapp"),
    VIBER("viber", "com.viber.voip"),
    TELEGRAM("telegram", "org.telegram.messenger"),
    SNAPCHAT("snapchat", "com.snapchat.android"),
    INSTAGRAM("instagram", "com.instagram.android"),
    /**
     * URL, SYSTEM and UNKNOWN have no package, so getAppPackageName returns null for them.
     */
    URL("url", null),
    SYSTEM("system", null),
    UNKNOWN("", null);

    fun getAppPackageName(): String? {
        return appPackageName
    }

    companion object {
        fun fromMethodString(sharingMethod: String): SharingMethod {
            return SharingMethod.values().firstOrNull { it.methodString == sharingMethod }
                ?: SharingMethod.UNKNOWN
        }
    }
}

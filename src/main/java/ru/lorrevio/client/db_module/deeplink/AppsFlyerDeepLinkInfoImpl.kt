package ru.lorrevio.client.db_module.deeplink

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import unnamed.AppsFlyerDeepLinkInfo

/**
 * AppsFlyer deep link attribution as AppsFlyerInitEndpoint receives it and
 * AppsFlyerDeepLinkSharedPreferences stores it: a flat map of string values, kept as one JSON
 * object. The info is valid when it carries a deep link value.
 */
internal data class AppsFlyerDeepLinkInfoImpl(
    val data: Map<String, String>
) : AppsFlyerDeepLinkInfo {

    override val deepLinkValue: String?
        get() = data[KEY_DEEP_LINK_VALUE]

    override fun isValid(): Boolean = !deepLinkValue.isNullOrEmpty()

    companion object {
        private const val KEY_DEEP_LINK_VALUE = "deep_link_value"

        fun fromMap(map: Map<String, String>): AppsFlyerDeepLinkInfoImpl = AppsFlyerDeepLinkInfoImpl(map.toMap())

        /**
         * An empty or unreadable stored value gives empty, invalid info.
         */
        fun fromJson(value: String): AppsFlyerDeepLinkInfoImpl {
            if (value.isEmpty()) return AppsFlyerDeepLinkInfoImpl(emptyMap())
            val map: Map<String, String>? = try {
                Gson().fromJson(value, object : TypeToken<Map<String, String>>() {}.type)
            } catch (e: JsonParseException) {
                null
            }
            return AppsFlyerDeepLinkInfoImpl(map.orEmpty())
        }
    }
}

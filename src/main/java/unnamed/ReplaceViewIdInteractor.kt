/*
 * Sets fixed R.id ids on sign-in views by their auth vendor. Both entry points reduce their input
 * to an AuthVendor, or to null. typeOf turns that into a ViewIdType, idOf turns the type into a
 * resource id or null, and replace sets the id only when there is one.
 */
package unnamed

import android.view.View
import ru.lorrevio.client.R
import ru.lorrevio.client.util.autotest.maintenance.replace_id.ReplaceIdEnvironment
import ru.lorrevio.client.util.autotest.maintenance.replace_id.ViewIdType
import ru.lorrevio.client.v2.domain.social.AuthVendor

/**
 * Gives the sign-in views built at run time the stable ids the autotests find them by. A view
 * whose vendor has no id type keeps the id it has.
 */
class ReplaceViewIdInteractor(val environment: ReplaceIdEnvironment?) {

    /**
     * The vendor is taken from params as it is.
     */
    fun replaceId(view: View, params: VendorViewIdParams) {
        replace(view, typeOf(params.vendor))
    }

    /**
     * A key.type that matches no AuthVendor gives null, which typeOf maps to NO_TYPE, so the
     * view's id is not changed.
     */
    fun replaceViewId(view: View, key: ViewIdKey) {
        replace(view, typeOf(AuthVendor.entries.firstOrNull { it.type == key.type }))
    }

    /**
     * A null from idOf means no id is set on the view.
     */
    private fun replace(view: View, type: ViewIdType) {
        idOf(type)?.let { view.id = it }
    }

    /**
     * VK_ID and null both map to NO_TYPE. This when is an expression over the enum, so adding an
     * AuthVendor entry stops compilation until it is mapped.
     */
    private fun typeOf(vendor: AuthVendor?): ViewIdType = when (vendor) {
        AuthVendor.GOOGLE -> ViewIdType.AUTH_VENDOR_GOOGLE
        AuthVendor.INSTAGRAM -> ViewIdType.AUTH_VENDOR_INSTAGRAM
        AuthVendor.FACEBOOK -> ViewIdType.AUTH_VENDOR_FACEBOOK
        AuthVendor.MAILRU -> ViewIdType.AUTH_VENDOR_MAILRU
        AuthVendor.ODNOKLASSNIKI -> ViewIdType.AUTH_VENDOR_ODNOKLASSNIKI
        AuthVendor.VKONTAKTE -> ViewIdType.AUTH_VENDOR_VKONTAKTE
        AuthVendor.VK_CONNECT -> ViewIdType.AUTH_VENDOR_VK_CONNECT
        AuthVendor.YANDEX -> ViewIdType.AUTH_VENDOR_YANDEX
        AuthVendor.TELEGRAM -> ViewIdType.AUTH_VENDOR_TELEGRAM
        AuthVendor.VIBER -> ViewIdType.AUTH_VENDOR_VIBER
        AuthVendor.WHATSAPP -> ViewIdType.AUTH_VENDOR_WHATSAPP
        AuthVendor.VK_ID, null -> ViewIdType.NO_TYPE
    }

    /**
     * Eleven vendor types have ids, and NO_TYPE falls to else and gives null; for example TELEGRAM
     * becomes AUTH_VENDOR_TELEGRAM and then R.id.auth_vendor_telegram.
     */
    private fun idOf(type: ViewIdType): Int? = when (type) {
        ViewIdType.AUTH_VENDOR_GOOGLE -> R.id.auth_vendor_google
        ViewIdType.AUTH_VENDOR_INSTAGRAM -> R.id.auth_vendor_instagram
        ViewIdType.AUTH_VENDOR_FACEBOOK -> R.id.auth_vendor_facebook
        ViewIdType.AUTH_VENDOR_MAILRU -> R.id.auth_vendor_mailru
        ViewIdType.AUTH_VENDOR_ODNOKLASSNIKI -> R.id.auth_vendor_odnoklassniki
        ViewIdType.AUTH_VENDOR_VKONTAKTE -> R.id.auth_vendor_vkontakte
        ViewIdType.AUTH_VENDOR_VK_CONNECT -> R.id.auth_vendor_vk_connect
        ViewIdType.AUTH_VENDOR_YANDEX -> R.id.auth_vendor_yandex
        ViewIdType.AUTH_VENDOR_TELEGRAM -> R.id.auth_vendor_telegram
        ViewIdType.AUTH_VENDOR_VIBER -> R.id.auth_vendor_viber
        ViewIdType.AUTH_VENDOR_WHATSAPP -> R.id.auth_vendor_whatsapp
        else -> null
    }
}

/*
 * Maps a shared contact's type to its 20dp icon drawable and its display-name string resource, for
 * six types.
 */
package unnamed

import ru.lorrevio.client.R
import ru.lorrevio.client.core_module.entities.sharing.SharedContact

class SocialNetworkResources {

    /**
     * Any type beyond the six listed gets null, so callers must handle a missing icon.
     */
    fun getIconResId(type: SharedContact.Type): Int? {
        return when (type) {
            SharedContact.Type.VK -> R.drawable.ic_contact_vk_20dp
            SharedContact.Type.TELEGRAM -> R.drawable.ic_contact_telegram_20dp
            SharedContact.Type.WHATSAPP -> R.drawable.ic_contact_whatsapp_20dp
            SharedContact.Type.VIBER -> R.drawable.ic_contact_viber_20dp
            SharedContact.Type.OK -> R.drawable.ic_contact_ok_20dp
            SharedContact.Type.PHONE -> R.drawable.ic_contact_phone_20dp
            else -> null
        }
    }

    /**
     * Two types take names from shared_contacts_* strings and the rest from social_network_name_*
     * strings; unknown types again return null.
     */
    fun getNameResId(type: SharedContact.Type): Int? {
        return when (type) {
            SharedContact.Type.VK -> R.string.shared_contacts_vk_service
            SharedContact.Type.TELEGRAM -> R.string.social_network_name_telegram
            SharedContact.Type.WHATSAPP -> R.string.social_network_name_whatsapp
            SharedContact.Type.VIBER -> R.string.social_network_name_viber
            SharedContact.Type.OK -> R.string.social_network_name_ok
            SharedContact.Type.PHONE -> R.string.shared_contacts_phone_service
            else -> null
        }
    }

}

/*
 * Models the rows of a shared-contacts list. A row is either a contact or a delimiter. A contact
 * maps its type to an icon and a service-name string resource, and UNKNOWN maps to null for both.
 * The title prefers the contact's own value and falls back to the service name. [typeName] gives
 * each row a plain string label derived from its kind.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.lorrevio.client.R
import ru.lorrevio.client.core_module.entities.sharing.SharedContact

sealed class SharedContactItem {
    data class Contact(val contact: SharedContact) : SharedContactItem() {
        /**
         * The when is exhaustive over the type enum, so adding a contact type fails to compile
         * until it is mapped here and in getTitleRes.
         */
        fun getIconRes(): Int? = when (contact.type) {
            SharedContact.Type.VK -> R.drawable.ic_vk_black
            SharedContact.Type.TELEGRAM -> R.drawable.ic_tg_black
            SharedContact.Type.WHATSAPP -> R.drawable.ic_whatsapp_black
            SharedContact.Type.VIBER -> R.drawable.ic_viber_black
            SharedContact.Type.OK -> R.drawable.ic_ok_black
            SharedContact.Type.PHONE -> R.drawable.ic_phone_black
            SharedContact.Type.UNKNOWN -> null
        }

        fun getTitleRes(): Int? = when (contact.type) {
            SharedContact.Type.VK -> R.string.shared_contacts_vk_service
            SharedContact.Type.TELEGRAM -> R.string.social_network_name_telegram
            SharedContact.Type.WHATSAPP -> R.string.social_network_name_whatsapp
            SharedContact.Type.VIBER -> R.string.social_network_name_viber
            SharedContact.Type.OK -> R.string.social_network_name_ok
            SharedContact.Type.PHONE -> R.string.shared_contacts_phone_service
            SharedContact.Type.UNKNOWN -> null
        }

        // The contact's own value, else the service name, else empty
        val title: String
            /**
             * Composable because stringResource needs a composition, so the title can only be read
             * from UI code.
             */
            @Composable get() {
                val value = contact.value
                if (!value.isNullOrEmpty()) {
                    return value
                }
                val titleRes = getTitleRes()
                // An UNKNOWN type with no value yields an empty title.
                return if (titleRes != null) stringResource(titleRes) else ""
            }
    }

    data object Delimiter : SharedContactItem()

    /**
     * Example: a TELEGRAM contact gives "TELEGRAM", and the delimiter gives "Delimiter".
     */
    val typeName: String
        get() = when (this) {
            is Contact -> contact.type.name
            Delimiter -> "Delimiter"
        }
}

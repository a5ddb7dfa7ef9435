/*
 * Builds display items for messenger-based verification choices, each with a title, a description,
 * an action label and an optional icon. Both vendor mappers turn the messenger into a localized
 * name and a black logo drawable. They then pass these to createItem, which inserts the name into
 * three format strings. The two mappers map the same three messengers the same way, one for the
 * verification vendor enum and one for the auth vendor enum.
 */
package ru.lorrevio.client.v3.ui.verification

import android.content.Context
import ru.lorrevio.client.R
import ru.lorrevio.client.core_module.verification.MessengerVerificationVendor
import ru.lorrevio.client.v3.ui.socialauth.MessengerAuthVendor

/**
 * actionIconRes is nullable, but every factory method here passes a drawable, so null only arrives
 * through direct construction.
 */
class VerificationMethodItem(
    @Suppress("unused")
    val title: String,
    val description: String,
    val actionIconRes: Int?,
    val actionName: String
) {

    companion object VerificationMethodItemFactory {

        /**
         * The same messengerName fills all three format strings, and messengerLogoRes becomes the
         * action icon.
         */
        fun createItem(
            context: Context, messengerName: String, messengerLogoRes: Int
        ): VerificationMethodItem {
            return VerificationMethodItem(
                context.getString(R.string.go_to_something, messengerName),
                context.getString(R.string.if_you_have_something_installed_press_btn, messengerName),
                messengerLogoRes,
                context.getString(R.string.open_something, messengerName)
            )
        }

        fun fromVerificationVendor(
            context: Context, messenger: MessengerVerificationVendor
        ): VerificationMethodItem {
            // The when is used as an expression with no else branch, so a new enum constant stops
            // compilation until a case is added here and in the icon mapping.
            val name = when (messenger) {
                MessengerVerificationVendor.TELEGRAM -> context.getString(R.string.telegram_method_title)
                MessengerVerificationVendor.VIBER -> context.getString(R.string.viber_method_title)
                MessengerVerificationVendor.WHATSAPP -> context.getString(R.string.whatsapp_method_title)
            }
            val icon = when (messenger) {
                MessengerVerificationVendor.TELEGRAM -> R.drawable.ic_tg_black
                MessengerVerificationVendor.VIBER -> R.drawable.ic_viber_black
                MessengerVerificationVendor.WHATSAPP -> R.drawable.ic_whatsapp_black
            }
            return createItem(context, name, icon)
        }

        /**
         * Mirrors fromVerificationVendor for the auth enum, so any name or icon change has to be
         * made in both mappers.
         */
        fun fromAuthVendor(context: Context, messenger: MessengerAuthVendor): VerificationMethodItem {
            val name = when (messenger) {
                MessengerAuthVendor.TELEGRAM -> context.getString(R.string.telegram_method_title)
                MessengerAuthVendor.VIBER -> context.getString(R.string.viber_method_title)
                MessengerAuthVendor.WHATSAPP -> context.getString(R.string.whatsapp_method_title)
            }
            val icon = when (messenger) {
                MessengerAuthVendor.TELEGRAM -> R.drawable.ic_tg_black
                MessengerAuthVendor.VIBER -> R.drawable.ic_viber_black
                MessengerAuthVendor.WHATSAPP -> R.drawable.ic_whatsapp_black
            }
            return createItem(context, name, icon)
        }
    }
}

/*
 * Converts contact types both ways between SharedContact.Type and OutsideContactAlias, and Java
 * callers reach both functions as static methods of OutsideContactAliasKt. Neither when expression
 * has an else branch, so a new constant in either enum needs a new branch here. UNKNOWN becomes
 * null and null comes back as UNKNOWN, so converting any shown type to an alias and back returns
 * the same type.
 */
@file:JvmName("OutsideContactAliasKt")

package ru.lorrevio.client.v2.network.api.data.sharing

import ru.lorrevio.client.core_module.entities.sharing.SharedContact

/**
 * Convert [SharedContact.Type] to [OutsideContactAlias]; [SharedContact.Type.UNKNOWN] has no alias.
 */
fun SharedContact.Type.toAlias(): OutsideContactAlias? = when (this) {
    SharedContact.Type.VK -> OutsideContactAlias.VK
    SharedContact.Type.TELEGRAM -> OutsideContactAlias.TELEGRAM
    SharedContact.Type.WHATSAPP -> OutsideContactAlias.WHATSAPP
    SharedContact.Type.VIBER -> OutsideContactAlias.VIBER
    SharedContact.Type.OK -> OutsideContactAlias.OK
    SharedContact.Type.PHONE -> OutsideContactAlias.PHONE
    SharedContact.Type.UNKNOWN -> null
}

/** Translate [OutsideContactAlias] to [SharedContact.Type]; null becomes [SharedContact.Type.UNKNOWN]. */
fun OutsideContactAlias?.toShared(): SharedContact.Type = when (this) {
    OutsideContactAlias.VK -> SharedContact.Type.VK
    OutsideContactAlias.TELEGRAM -> SharedContact.Type.TELEGRAM
    OutsideContactAlias.WHATSAPP -> SharedContact.Type.WHATSAPP
    OutsideContactAlias.VIBER -> SharedContact.Type.VIBER
    OutsideContactAlias.OK -> SharedContact.Type.OK
    OutsideContactAlias.PHONE -> SharedContact.Type.PHONE
    // Gson yields null for a JSON string that matches no constant, so such input also ends up as
    // UNKNOWN.
    null -> SharedContact.Type.UNKNOWN
}

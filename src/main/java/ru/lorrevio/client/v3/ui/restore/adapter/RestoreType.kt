/*
 * Restore channels. Each value picks the fragment that RestorePagerAdapter.getItem creates.
 */
package ru.lorrevio.client.v3.ui.restore.adapter

enum class RestoreType  {
    PHONE, EMAIL, VIBER, WHATSAPP
}

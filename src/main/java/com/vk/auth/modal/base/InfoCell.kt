package com.vk.auth.modal.base

/**
 * A row of the sign-in confirmation sheet: its icon, title and, where the row opens more, the
 * action of its chevron.
 */
sealed class InfoCell(val iconRes: Int, val title: String, val onClick: (() -> Unit)?) {

    /** A row with a one-line description, such as the device or the place of the sign-in. */
    class InfoAuthCell(iconRes: Int, title: String, val description: String, onClick: (() -> Unit)? = null) :
        InfoCell(iconRes, title, onClick)

    /** The service's domain and, where known, its ip address. */
    class InfoDomainCell(iconRes: Int, title: String, val domain: String, val ip: String?, onClick: (() -> Unit)? = null) :
        InfoCell(iconRes, title, onClick)
}

package com.vk.auth.modal.base

/**
 * A row of the sign-in confirmation sheet: its icon, title and, where the row opens more, the
 * action of its chevron.
 */
sealed class InfoCell(val iconRes: Int, val title: String, val onClick: (() -> Unit)?) {

    /** A row with a one-line description, such as the device or the place of the sign-in. */
    open class InfoAuthCell(iconRes: Int, title: String, val description: String, onClick: (() -> Unit)? = null) :
        InfoCell(iconRes, title, onClick) {

        /** The presenter's form: [text] is the description, [switchAction] the chevron's action. */
        constructor(title: String, text: String, imageRes: Int, switchAction: (() -> Unit)? = null) :
            this(imageRes, title, text, switchAction)
    }

    /**
     * The service that asks for the sign-in, with its track code where it has one; the sheet's list shows it as a
     * row with a one-line description, the service's name.
     */
    class InfoBaseCell(title: String, val text: String, val subtitle: String?, imageRes: Int) :
        InfoAuthCell(imageRes, title, text)

    /** The data of the account that a service outside VK asks for; its chevron opens the full list. */
    class InfoScopeCell(title: String, val scopeTitles: List<String>, imageRes: Int, moreCellAction: () -> Unit) :
        InfoCell(imageRes, title, moreCellAction)

    /** The service's domain and, where known, its ip address. */
    class InfoDomainCell(iconRes: Int, title: String, val domain: String, val ip: String?, onClick: (() -> Unit)? = null) :
        InfoCell(iconRes, title, onClick)
}

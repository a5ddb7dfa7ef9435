package com.vk.auth.ui.multiaccount

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.PopupMenu
import com.vk.auth.multiaccount.MultiAccountUser
import unnamed.ComponentLocator
import unnamed.DiComponentOwner
import unnamed.DiContainers
import unnamed.MultiAccountProvider

/** The drop-down of the accounts signed in to the kit, in which the user picks the account to sign in with. */
class VkMultiAccountSelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), DiComponentOwner {

    /** Opens the list of the accounts under the view; the account that the user picks goes to [onUserSelected]. */
    fun openSwitcher(onUserSelected: (MultiAccountUser) -> Unit) {
        val users = ComponentLocator.getComponent(DiContainers.from(this), MultiAccountProvider::class.java)
            .accounts()
            .users()
        val menu = PopupMenu(context, this)
        users.forEachIndexed { index, user -> menu.menu.add(0, index, index, user.data.name) }
        menu.setOnMenuItemClickListener { item ->
            onUserSelected(users[item.itemId])
            true
        }
        menu.show()
    }
}

/*
 * Draws one folder row and forwards taps on it. bind stores the folder and sets the remove button,
 * arrow, unread badge, contact count, name and divider to match it. The listeners, attached once
 * in init, read the stored folder at tap time, so a reused holder always reports its latest folder
 * and a tap before the first bind does nothing.
 */
package ru.lorrevio.client.v2.view.adapters.folders.holder

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer
import ru.lorrevio.client.R
import ru.lorrevio.client.core_module.contacts.FolderType
import ru.lorrevio.client.core_module.entities.Folder
import ru.lorrevio.client.v2.view.adapters.folders.FoldersAdapter
import ru.lorrevio.client.v2.view.hide
import ru.lorrevio.client.v2.view.show

class FolderViewHolder (override val containerView: View, clickCallback: FoldersAdapter.ClickCallback)
    : RecyclerView.ViewHolder(containerView), LayoutContainer {

    /**
     * Replaced on every bind; the init listeners look it up when tapped rather than capturing a
     * folder.
     */
    private var currentFolder: Folder? = null

    private val folder_remove_btn: View = containerView.findViewById(R.id.folder_remove_btn)
    private val dropdown_arrow: View = containerView.findViewById(R.id.dropdown_arrow)
    private val folder_unread_count: TextView = containerView.findViewById(R.id.folder_unread_count)
    private val contacts_count: TextView = containerView.findViewById(R.id.contacts_count)
    private val folder_name: TextView = containerView.findViewById(R.id.folder_name)
    private val underline: View = containerView.findViewById(R.id.underline)

    init {
        containerView.setOnClickListener {
            currentFolder?.let {
                clickCallback.onFolderClick(it)
            }
        }
        folder_remove_btn.setOnClickListener {
            currentFolder?.let {
                clickCallback.onRemoveFolderClick(it)
            }
        }
    }

    fun bind(folder: Folder, lastInList: Boolean, actionModeEnabled: Boolean) {

        // The remove button appears only in edit mode and only for CUSTOM folders, so other folder
        // types can never be removed from here.
        folder_remove_btn.visibility = if (actionModeEnabled && folder.folderType == FolderType.CUSTOM) View.VISIBLE else View.GONE
        currentFolder = folder
        // In edit mode the arrow and badge stay hidden whatever the unread count; otherwise the
        // badge shows only for a positive count, for example 3 shows "3" and 0 hides it.
        if (actionModeEnabled) {
            dropdown_arrow.hide()
            folder_unread_count.hide()
        } else {
            dropdown_arrow.show()
            if (folder.unreadMessages > 0) {
                folder_unread_count.show()
                folder_unread_count.text = folder.unreadMessages.toString()
            } else {
                folder_unread_count.hide()
            }
        }
        contacts_count.text = folder.contactsCount.toString()
        // True for a null name or for one made only of spaces: "   " counts, " a" does not, and ""
        // is caught by the isEmpty check below because + needs at least one space.
        val nameCanBeSpace = folder.name?.matches("^ +$".toRegex()) ?: true
        // ALL folders always show the fixed "all contacts" label and ignore their own name; other
        // folders fall back to the no-name label.
        folder_name.text =
            if (folder.folderType == FolderType.ALL) {
                containerView.context.getString(R.string.filter_all_contacts)
            } else {
                if (TextUtils.isEmpty(folder.name) || nameCanBeSpace) {
                    containerView.context.getString(R.string.folder_noname)
                } else {
                    folder.name
                }
            }
        // INVISIBLE rather than GONE keeps the row height equal to the others on the last row.
        underline.visibility = if (lastInList) View.INVISIBLE else View.VISIBLE
    }
}

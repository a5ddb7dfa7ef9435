/*
 * Tells DiffUtil how the contacts list changed between two ContactsDataHolder snapshots, taking
 * sizes from each holder. Header and footer rows always match their counterpart. Contact rows are
 * looked up in each holder's united list and split into clustered and plain entries. Clustered
 * entries are compared only by composite position. Plain entries match on contact id, and count as
 * unchanged only when the holders share filter, mode and ignored-folder status and the contacts
 * are equal. A clustered row never matches a plain one.
 */
package ru.lorrevio.client.v2.view.adapters.contacts

import androidx.recyclerview.widget.DiffUtil
import ru.lorrevio.client.core_module.contacts.FolderType
import ru.lorrevio.client.core_module.entities.Contact
import unnamed.ContactsDataHolder

class ContactsDiffCallback(
    private val oldDataHolder: ContactsDataHolder,
    private val newDataHolder: ContactsDataHolder
) : DiffUtil.Callback() {

    override fun areContentsTheSame(oldPos: Int, newPos: Int): Boolean {
        // A header facing a header is both the same item and unchanged, so header rows are never
        // rebound by a diff; footers follow the same rule below.
        if (oldDataHolder.isHeaderItem(oldPos) && newDataHolder.isHeaderItem(newPos)) return true
        if (oldDataHolder.isFooterItem(oldPos) && newDataHolder.isFooterItem(newPos)) return true
        if (oldDataHolder.isContactItem(oldPos) && newDataHolder.isContactItem(newPos)) {

            val oldUnitedPosition = oldDataHolder.getUnitedPosition(oldPos)
            val newUnitedPosition = newDataHolder.getUnitedPosition(newPos)

            val oldIsClustered = oldDataHolder.getUnitedList().isCluster(oldUnitedPosition)
            val newIsClustered = newDataHolder.getUnitedList().isCluster(newUnitedPosition)

            if (oldIsClustered && newIsClustered) {
                val oldCompositePosition = oldDataHolder.getUnitedList().getCompositePosition(oldUnitedPosition)
                val newCompositePosition = newDataHolder.getUnitedList().getCompositePosition(newUnitedPosition)

                return oldCompositePosition == newCompositePosition
            } else if (!oldIsClustered && !newIsClustered) {
                // A change of filter, mode or ignored status marks every plain contact as changed
                // even when the Contact is equal, so visible rows rebind when these settings
                // switch.
                if (oldDataHolder.getFilter() != newDataHolder.getFilter()) return false
                if (oldDataHolder.getMode() != newDataHolder.getMode()) return false
                // Parsed as (old == IGNORED) != (new == IGNORED): this fails only when exactly one
                // holder shows the ignored folder.
                if (oldDataHolder.getFolderType() == FolderType.IGNORED != (newDataHolder.getFolderType() == FolderType.IGNORED)) return false

                // Non-cluster united-list items must be Contact instances, otherwise the cast
                // throws ClassCastException.
                val oldContact = oldDataHolder.getUnitedList().getItem(oldUnitedPosition) as Contact
                val newContact = newDataHolder.getUnitedList().getItem(newUnitedPosition) as Contact

                return oldContact == newContact
            }
        }
        return false
    }

    override fun areItemsTheSame(oldPos: Int, newPos: Int): Boolean {
        if (oldDataHolder.isHeaderItem(oldPos) && newDataHolder.isHeaderItem(newPos)) return true
        if (oldDataHolder.isFooterItem(oldPos) && newDataHolder.isFooterItem(newPos)) return true
        if (oldDataHolder.isContactItem(oldPos) && newDataHolder.isContactItem(newPos)) {

            val oldUnitedPosition = oldDataHolder.getUnitedPosition(oldPos)
            val newUnitedPosition = newDataHolder.getUnitedPosition(newPos)

            val oldIsClustered = oldDataHolder.getUnitedList().isCluster(oldUnitedPosition)
            val newIsClustered = newDataHolder.getUnitedList().isCluster(newUnitedPosition)

            if (oldIsClustered && newIsClustered) {
                val oldCompositePosition = oldDataHolder.getUnitedList().getCompositePosition(oldUnitedPosition)
                val newCompositePosition = newDataHolder.getUnitedList().getCompositePosition(newUnitedPosition)

                return oldCompositePosition == newCompositePosition
            } else if (!oldIsClustered && !newIsClustered) {

                val oldContact = oldDataHolder.getUnitedList().getItem(oldUnitedPosition) as Contact
                val newContact = newDataHolder.getUnitedList().getItem(newUnitedPosition) as Contact

                // Identity uses the id only, so a contact whose other fields changed stays the
                // same item and is rebound rather than removed and reinserted.
                return oldContact.id == newContact.id
            }

        }
        return false
    }

    override fun getOldListSize() = oldDataHolder.getItemCount()

    override fun getNewListSize() = newDataHolder.getItemCount()
}

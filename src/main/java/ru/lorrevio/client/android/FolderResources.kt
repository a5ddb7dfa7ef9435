/*
 * Supplies the core contacts module with the display name of the new-contacts folder, read from
 * the app's string resources through the injected Resources.
 */
package ru.lorrevio.client.android

import android.content.res.Resources
import javax.inject.Inject
import ru.lorrevio.client.R
import ru.lorrevio.client.core_module.contacts.IFolderResources

class FolderResources @Inject constructor(private val resources: Resources) : IFolderResources {
    override fun getNewContactsFolderName(): String {
        return resources.getString(R.string.contacts_new_messages)
    }
}

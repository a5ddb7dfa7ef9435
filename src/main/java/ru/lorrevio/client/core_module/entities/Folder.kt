/*
 * Describes a read-only folder: id, name, counters, type and permission flags. Builder copies an
 * existing folder so that only its counters can change before build() produces a new immutable
 * instance.
 */
package ru.lorrevio.client.core_module.entities

import ru.lorrevio.client.core_module.contacts.FolderType

interface Folder {
    val id: Int
    val name: String?
    val contactsCount: Int
    val folderType: FolderType
    val unreadMessages: Int
    val isCleanable: Boolean
    val isDeletable: Boolean
    val isEditable: Boolean

    /**
     * Every field is copied from the given folder when the builder is made, so later changes to
     * that folder do not reach the builder.
     */
    class Builder(folder: Folder) {
        private val folderId : Int = folder.id
        private val folderName : String? = folder.name
        /**
         * unreadMessages and contactsCount are the only var fields, so they are the only values a
         * caller can change before build().
         */
        var unreadMessages : Int = folder.unreadMessages
        var contactsCount : Int = folder.contactsCount
        private val cleanable: Boolean = folder.isCleanable
        private val deletable: Boolean = folder.isDeletable
        private val editable: Boolean = folder.isEditable
        private val folderType : FolderType = folder.folderType

        /**
         * Returns an anonymous Folder whose properties are fixed at build time, so editing the
         * builder afterwards does not change folders already built.
         */
        fun build() = object: Folder {
            override val id: Int = this@Builder.folderId
            override val name: String? = this@Builder.folderName
            override val contactsCount: Int = this@Builder.contactsCount
            override val folderType: FolderType = this@Builder.folderType
            override val unreadMessages: Int = this@Builder.unreadMessages
            override val isCleanable: Boolean = this@Builder.cleanable
            override val isDeletable: Boolean = this@Builder.deletable
            override val isEditable: Boolean = this@Builder.editable
        }
    }
}

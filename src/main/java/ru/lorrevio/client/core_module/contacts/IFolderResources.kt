/*
 * Supplies the new-contacts folder name as a String.
 */
package ru.lorrevio.client.core_module.contacts

interface IFolderResources {
    fun getNewContactsFolderName(): String
}

/*
 * Adapts the SharedContactDbSource interface to the Room DAO by turning SharedContact values into
 * SharedContactEntity rows before writing. clearAndSaveSharedContacts replaces the whole table
 * atomically, while updateSharedContacts only upserts the given rows and keeps the others.
 */
package ru.lorrevio.client.db_module.sharing

import kotlinx.coroutines.flow.Flow
import ru.lorrevio.client.core_module.entities.sharing.SharedContact
import ru.lorrevio.client.db_module.sharing.entity.SharedContactEntity
import unnamed.SharedContactDbSource

class SharedContactDbSourceImpl(
    private val dao: SharedContactDao,
) : SharedContactDbSource {

    override suspend fun clearAll() {
        dao.clearAll()
    }

    override suspend fun clearAndSaveSharedContacts(contacts: List<SharedContact>) {

        val entityList = contacts.map { it.toEntity() }

        dao.clearAndSave(entityList)
    }

    override suspend fun getSharedContact(type: SharedContact.Type): SharedContact? =
        dao.getSharedContact(type)

    override fun getSharedContacts(): Flow<List<SharedContact>> =
        dao.getSharedContacts()

    override suspend fun updateSharedContacts(contacts: List<SharedContact>) {

        val entityList = contacts.map { it.toEntity() }

        dao.save(entityList)
    }

    /**
     * Passes the four fields by position, so reordering the SharedContactEntity constructor
     * parameters could swap value and url silently, because both are nullable strings.
     */
    private fun SharedContact.toEntity(): SharedContactEntity =
        SharedContactEntity(type, isEmpty, value, url)
}

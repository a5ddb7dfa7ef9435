/*
 * Declares local storage for visitor hit items: suspend save, clear and replace operations, plus
 * an observable list of everything stored.
 */
package ru.lorrevio.client.core_module.visitor

import androidx.lifecycle.LiveData
import ru.lorrevio.client.model.api.graphql.hitlist.IHitListItem

interface VisitorDbSource {

    suspend fun save(visitor: IHitListItem)

    suspend fun saveAll(visitors: List<IHitListItem>)

    suspend fun clear()

    suspend fun clearAndSaveAll(visitors: List<IHitListItem>)

    fun getAll(): LiveData<List<IHitListItem>>
}

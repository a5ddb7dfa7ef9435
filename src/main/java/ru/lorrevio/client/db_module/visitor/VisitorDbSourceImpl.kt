/*
 * Stores visitor hit items through the Room data access object by converting each item into the
 * table entity before saving. Reads return the entity list from the observable query as hit-list
 * items.
 */
package ru.lorrevio.client.db_module.visitor

import androidx.lifecycle.LiveData
import javax.inject.Inject
import javax.inject.Singleton
import ru.lorrevio.client.core_module.visitor.VisitorDbSource
import ru.lorrevio.client.model.api.graphql.hitlist.IHitListItem

@Singleton
class VisitorDbSourceImpl @Inject constructor(private val visitorDao: VisitorDao) : VisitorDbSource {

    /**
     * The row id is the visitor's user id, so together with the timestamp key, two hits from one
     * user at the same timestamp collapse into one row.
     */
    private fun convert(visitor: IHitListItem): VisitorImpl =
        VisitorImpl(
            id = visitor.user.userId,
            hitTimestamp = visitor.hitTimestamp,
            hitType = visitor.hitType,
            cameFrom = visitor.cameFrom,
            time = visitor.time,
            dateVerbous = visitor.dateVerbous,
            hitTypeString = visitor.hitTypeString,
            isNewHit = visitor.isNewHit,
            user = VisitorUserImpl(visitor.user)
        )

    /**
     * The data access calls are not suspend functions, so they block the thread of the calling
     * coroutine.
     */
    override suspend fun save(visitor: IHitListItem) {
        visitorDao.save(visitor = convert(visitor))
    }

    override suspend fun saveAll(visitors: List<IHitListItem>) {
        visitorDao.save(visitors = visitors.map { visitor -> convert(visitor) })
    }

    override suspend fun clear() {
        visitorDao.deleteAll()
    }

    override suspend fun clearAndSaveAll(visitors: List<IHitListItem>) {
        visitorDao.clearAndSave(visitors = visitors.map { visitor -> convert(visitor) })
    }

    /**
     * The cast relies on VisitorImpl implementing IHitListItem; the stored list is only read
     * through the wider type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getAll(): LiveData<List<IHitListItem>> {
        return visitorDao.getVisitors() as LiveData<List<IHitListItem>>
    }

}

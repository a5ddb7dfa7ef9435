/*
 * Room entity for one visitor hit, also serving as the hit-list item the app reads.
 */
package ru.lorrevio.client.db_module.visitor

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.TypeConverters
import ru.lorrevio.client.db_module.Converters
import ru.lorrevio.client.model.HitType
import ru.lorrevio.client.model.api.graphql.hitlist.IHitListItem

/**
 * The key pairs user id with hit timestamp, so one user can have many rows, one per distinct
 * timestamp.
 */
@Entity(
    tableName = "Visitor",
    primaryKeys = ["id", "hit_timestamp"]
)
/**
 * Room applies the converters from Converters to the fields of this entity.
 */
@TypeConverters(Converters::class)
data class VisitorImpl(
    @ColumnInfo(name = "id", index = true) val id: Int,

    @ColumnInfo(name = "hit_timestamp")
    override val hitTimestamp: Long,

    @ColumnInfo(name = "hit_type")
    override val hitType: HitType,

    @ColumnInfo(name = "came_from")
    override val cameFrom: String?,

    @ColumnInfo(name = "time")
    override val time: String?,

    @ColumnInfo(name = "date_verbous")
    override val dateVerbous: String?,

    @ColumnInfo(name = "hit_type_string")
    override val hitTypeString: String,

    @ColumnInfo(name = "is_new_hit")
    override val isNewHit: Boolean,

    @Embedded(prefix = "user")
    override val user: VisitorUserImpl
) : IHitListItem

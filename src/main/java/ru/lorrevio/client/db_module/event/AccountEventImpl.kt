/*
 * Room entity for one account event that also serves as the IAccountEvent returned by reads.
 */
package ru.lorrevio.client.db_module.event

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import ru.lorrevio.client.model.HitType
import ru.lorrevio.client.model.api.graphql.account.event.IAccountEvent

@Entity(tableName = "account_event")
data class AccountEventImpl(
    @PrimaryKey @NonNull @ColumnInfo(name = "id") val id: String,
    @ColumnInfo(name = "hitTimestamp") override val hitTimestamp: Long,
    @ColumnInfo(name = "hitType") override val hitType: HitType,
    @ColumnInfo(name = "cameFrom") override val cameFrom: String,
    @ColumnInfo(name = "time") override val time: String,
    @ColumnInfo(name = "dateVerbous") override val dateVerbous: String,
    @ColumnInfo(name = "hitTypeString") override val hitTypeString: String,
    @ColumnInfo(name = "isNew") override val isNew: Boolean,
    @ColumnInfo(name = "isInvisible") override val isInvisible: Boolean,
    @ColumnInfo(name = "isIncognito") override val isIncognito: Boolean,

    @Embedded(prefix = "profile_") override val profile: AccountEventProfileImpl
) : IAccountEvent

/*
 * Room row that tags a profile's encryptedId with an AccountEventGroup; because the id is the
 * primary key, each profile has at most one group row.
 */
package ru.lorrevio.client.db_module.event

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import ru.lorrevio.client.core_module.event.AccountEventGroup

@Entity(tableName = "account_event_group")
data class AccountEventGroupImpl(
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "id")
    val encryptedId: String,
    @ColumnInfo(name = "type")
    val groupType: AccountEventGroup,
)

/*
 * Rewrites the owner id, profile id and text of the ContactMessageDraft2 row found by profile id.
 * The profile id is bound twice, once as the new value and once as the lookup key.
 */
package ru.lorrevio.client.db_module.contacts

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

public class MessageDraftUpdateAdapter : EntityDeleteOrUpdateAdapter<MessageDraftDBO>() {
  public override fun createQuery(): String =
      "UPDATE `ContactMessageDraft2` SET `contactIdOwner` = ?,`profileId` = ?,`text` = ? WHERE `profileId` = ?"

  public override fun bind(statement: SQLiteStatement, entity: MessageDraftDBO) {
    statement.bindLong(1, entity.contactIdOwner)
    statement.bindLong(2, entity.profileId)
    statement.bindText(3, entity.text)
    statement.bindLong(4, entity.profileId)
  }
}

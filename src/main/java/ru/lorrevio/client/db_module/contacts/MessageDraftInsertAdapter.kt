/*
 * Binds a message draft's owner contact id, profile id and text, in that order, to the three
 * placeholders of an insert into ContactMessageDraft2.
 */
package ru.lorrevio.client.db_module.contacts

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

public class MessageDraftInsertAdapter : EntityInsertAdapter<MessageDraftDBO>() {
  public override fun createQuery(): String =
      "INSERT INTO `ContactMessageDraft2` (`contactIdOwner`,`profileId`,`text`) VALUES (?,?,?)"

  public override fun bind(statement: SQLiteStatement, entity: MessageDraftDBO) {
    statement.bindLong(1, entity.contactIdOwner)
    statement.bindLong(2, entity.profileId)
    statement.bindText(3, entity.text)
  }
}

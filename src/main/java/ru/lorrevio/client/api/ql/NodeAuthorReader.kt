/*
 * Reads a HitListNewQuery.Author value, passing the FieldReader straight to Author.invoke.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

internal object NodeAuthorReader : (FieldReader) -> HitListNewQuery.Author {
  override fun invoke(reader: FieldReader): HitListNewQuery.Author = HitListNewQuery.Author.invoke(reader)
}

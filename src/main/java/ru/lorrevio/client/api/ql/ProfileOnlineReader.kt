/*
 * Reads a HitListNewQuery.Online value, passing the FieldReader straight to Online.invoke.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

internal object ProfileOnlineReader : (FieldReader) -> HitListNewQuery.Online {
  override fun invoke(reader: FieldReader): HitListNewQuery.Online = HitListNewQuery.Online.invoke(reader)
}

/*
 * Reads one HitListNewQuery.Node via Node.invoke; HitsNodesReader uses it for each list item.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

internal object HitsNodesItemReader : (FieldReader) -> HitListNewQuery.Node {
  override fun invoke(reader: FieldReader): HitListNewQuery.Node = HitListNewQuery.Node.invoke(reader)
}

/*
 * Writes a list of Node values as object items, one per node in list order, each through that
 * node's marshaller.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldWriter

internal object HitsMarshallerListWriter : (List<HitListNewQuery.Node>?, FieldWriter.ListItemWriter) -> Unit {
  override fun invoke(list: List<HitListNewQuery.Node>?, listItemWriter: FieldWriter.ListItemWriter) {
    // A null list produces no items and no error.
    if (list == null) return
    list.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}

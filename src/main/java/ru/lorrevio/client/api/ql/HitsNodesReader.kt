package ru.lorrevio.client.api.ql

import unnamed.FieldReader

// Reads each list item as a Node object.
internal object HitsNodesReader : (FieldReader.ListItemReader) -> HitListNewQuery.Node {
  /**
   * Each item is read as a nested object through HitsNodesItemReader, not as a scalar.
   */
  override fun invoke(reader: FieldReader.ListItemReader): HitListNewQuery.Node = reader.readObject(HitsNodesItemReader)
}

/*
 * Walks the flat buffer of a trie node. Slots below dataSize hold keys, stepped two at a time past
 * each paired slot, and slots from dataSize to the end of the buffer hold nested nodes, read one
 * at a time. hasNext reports only remaining keys, and next is left to subclasses. resetAt points
 * the iterator at another buffer and starting index.
 */
package unnamed

internal abstract class MapIterator<K, V, T>: Iterator<T> {

   var buffer: Array<Any?> = TrieNode.EMPTY.buffer
   var dataSize: Int = 0
   var index: Int = 0

   fun currentKey(): K {
      stackTraceNode(hasNextKey())
      return buffer[index] as K
   }

   fun currentEntry(): TrieNode<out K, out V> {
      stackTraceNode(hasNextEntry())
      return buffer[index] as TrieNode<out K, out V>
   }

   fun hasNextKey(): Boolean = index < dataSize

   fun hasNextEntry(): Boolean {
      // The condition passed here expects index to have already left the key region.
      stackTraceNode(index >= dataSize)
      return index < buffer.size
   }

   fun advanceKey() {
      stackTraceNode(hasNextKey())
      // With dataSize 4, keys are read at 0 and 2, and hasNextKey turns false at 4.
      index += 2
   }

   fun advanceEntry() {
      stackTraceNode(hasNextEntry())
      index++
   }

   override fun hasNext(): Boolean = hasNextKey()

   fun reset(buffer: Array<Any?>, dataSize: Int) = resetAt(buffer, dataSize, 0)

   fun resetAt(
      buffer: Array<Any?>,
      dataSize: Int,
      index: Int
   ) {
      this.buffer = buffer
      this.dataSize = dataSize
      this.index = index
   }
}

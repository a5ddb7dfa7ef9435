package unnamed

/**
 * Fills reused frame and attribute slots in parserState and hands full chunks on through scope.
 * Both must be set before any visit.
 */
class ParserEventVisitor : EventVisitor() {
    var parserState: TracePacket? = null
    var scope: TraceScope? = null

    override fun visitSource(
        name: String?,
        sourceFile: String?,
        lineNumber: Int
    ) {
        val parser = parserState!!
        
        // Allocate stack frame
        val newIndex = ++parser.frameDepth
        if (newIndex >= parser.stackFrames.size) {
            parser.stackFrames.add(StackFrame())
        }
        
        val stackFrame = parser.stackFrames[newIndex]
        stackFrame.name = name
        stackFrame.sourceFile = sourceFile
        stackFrame.lineNumber = lineNumber
    }

    override fun visitAttribute(name: String?, value: String?) {
        val parser = parserState!!
        
        // Allocate attribute
        val newIndex = ++parser.attributeDepth
        // Grows the same way as the frame slots: an existing TraceAttribute is reused and all
        // three of its fields are overwritten.
        if (newIndex >= parser.attributes.size) {
            parser.attributes.add(TraceAttribute())
        }
        
        val attribute = parser.attributes[newIndex]
        attribute.name = name
        attribute.kind = 4 // String type
        attribute.value = value
    }

    override fun visitEnd() {
        // scope must be set even when parserState is null, because it is read before that check.
        val tracker = scope!!
        if (parserState == null) return
        
        // Hand the current chunk off once it is full
        val chunk = tracker.chunk
        if (chunk != null) {
            val packets = chunk.packets
            // A chunk whose packets is null never counts as full, so it is never released.
            val capacity = packets?.size
            
            // Mark one more packet as filled
            val fillCount = ++chunk.fillCount
            
            // With capacity 8, the eighth visitEnd on this chunk releases it and swaps in a fresh
            // one.
            if (capacity != null && fillCount == capacity) {
                // Chunk is full, hand it off
                val owner = tracker.owner
                owner.sink.release(chunk)
                
                // Get or create pool for this tracker
                var currentPool = tracker.pool
                if (currentPool == null) {
                    // Double-checked locking on the tracker's lock
                    synchronized(tracker.lock) {
                        // The pool is read again under the lock so two threads cannot each create
                        // a pool.
                        currentPool = tracker.pool
                        if (currentPool == null) {
                            currentPool = EventChunkPool(tracker.owner.source)
                            tracker.pool = currentPool
                        }
                    }
                }
                
                // Obtain new chunk and assign it to the tracker
                tracker.chunk = currentPool!!.obtain()
            }
        }
    }
}

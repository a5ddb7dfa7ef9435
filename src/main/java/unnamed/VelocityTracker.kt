/*
 * Smooths a stream of positions by averaging x and y over the three most recently stored changes.
 * A reset change clears the stored changes. Both reset and ignored changes return their raw
 * position without being stored. history and count form a three-slot ring buffer, with count
 * marking the next slot to overwrite.
 */
package unnamed

class VelocityTracker {
    private var history = MutableVector<InputChange>()

    private var count = 0

    fun smoothVelocity(change: InputChange): Offset {
        var velocityX = change.position.x
        var velocityY = change.position.y

        if (change.isReset) {
            count = 0
            history.clear()
        }

        if (change.isIgnored || change.isReset) {
            return Offset(velocityX, velocityY)
        }

        // Keeps the last three changes as a ring buffer.
        if (history.size == 3) {
            // Once the buffer is full, the oldest slot is overwritten. With A, B and C stored, the
            // fourth change replaces index 0 and the fifth replaces index 1.
            history[count++] = change
        } else {
            history.add(change)
        }

        if (count == 3) {
            count = 0
        }

        velocityX = averageOf(history, ::extractX)
        velocityY = averageOf(history, ::extractY)

        return Offset(velocityX, velocityY)
    }

    companion object {

        private fun extractX(change: InputChange) = change.position.x
        private fun extractY(change: InputChange) = change.position.y

        private fun <T> averageOf(
            vector: ReadOnlyVector<T>,
            selector: (T) -> Float
        ): Float {
            var accumulator = 0f
            for (index in 0 until vector.size) {
                accumulator += selector(vector[index])
            }
            // vector is never empty here, because a change was stored just before this is called.
            return (accumulator / vector.size)
        }
    }
}

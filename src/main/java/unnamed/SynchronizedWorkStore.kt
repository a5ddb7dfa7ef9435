/*
 * Forwards hasWork, observeStatus, getStatus and remove to the delegate while holding one private
 * lock, so calls through this wrapper never overlap; calls made directly on the delegate bypass
 * the lock.
 */
package unnamed

class SynchronizedWorkStore(val delegate: WorkTracker) : WorkTracker {

    private val lock = Any()

    override fun hasWork(id: WorkId): Boolean = synchronized(lock) {
        delegate.hasWork(id)
    }

    override fun observeStatus(id: WorkId): WorkRecord = synchronized(lock) {
        delegate.observeStatus(id)
    }

    override fun getStatus(id: WorkId): WorkRecord = synchronized(lock) {
        delegate.getStatus(id)
    }

    override fun remove(workSpecId: String): List<WorkRecord> = synchronized(lock) {
        delegate.remove(workSpecId)
    }
}

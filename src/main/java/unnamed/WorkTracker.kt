package unnamed

import androidx.work.impl.model.WorkSpec

interface WorkTracker {
  
  /**
   * A set of static functions to construct a [WorkTracker] instance.
   */
  companion object Factory {
    
    @JvmStatic
    fun create(): WorkTracker {
      // The default is the synchronized wrapper.
      return newTracker()
    }
    
    /**
     * @param shared if `true`, the store is wrapped in a [SynchronizedWorkStore]
     */
    @JvmStatic
    fun newTracker(shared: Boolean = true): WorkTracker {
      val store = WorkSpecStore()
      return when {
        // With shared set to false, the bare store is returned without synchronization.
        shared -> SynchronizedWorkStore(store)
        else   -> store
      }
    }
  }
  
  fun hasWork(id: WorkId): Boolean
  
  fun getStatus(id: WorkId): WorkRecord
  
  /**
   * Looks the spec up by the WorkId derived from it.
   */
  fun getStatusOf(spec: WorkSpec): WorkRecord = getStatus(workIdOf(spec))
  
  fun observeStatus(id: WorkId): WorkRecord
  
  fun remove(workSpecId: String): List<WorkRecord>
}

package unnamed

/**
 * Receives emitted values.
 */
public fun interface ValueEmitter<T> {
  /**
   * Suspending, so an implementation may hold the caller until the value is handled.
   */
  public suspend fun emit(value: T)
}

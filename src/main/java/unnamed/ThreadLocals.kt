package unnamed

object ThreadLocals {
  /** [name] is not used; every call returns a new, empty thread local. */
  @JvmStatic
  fun <T> createThreadLocal(name: ThreadLocalName): ThreadLocal<T> {
    // ThreadLocal() has no initial value, so get() returns null on each thread until set() is
    // called.
    return ThreadLocal<T>()
  }
}

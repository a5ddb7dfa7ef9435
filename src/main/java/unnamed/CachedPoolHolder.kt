/*
 * Holds one ObjectPool that PoolFactory creates with argument 1022, built when the object is first
 * accessed.
 */
package unnamed

object CachedPoolHolder {
    val POOL: ObjectPool = PoolFactory.create(1022)
}

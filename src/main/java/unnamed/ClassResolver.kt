/*
 * Looks up a class by name, otherwise builds one through DefaultClassFactory.
 */
package unnamed

abstract class ClassResolver {
    abstract fun findClass(className: String): ClassRef?

    fun resolve(className: String): ClassRef {
        return findClass(className) ?: DefaultClassFactory.create(className)
    }
}

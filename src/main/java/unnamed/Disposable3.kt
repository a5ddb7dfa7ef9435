/*
 * Declares a single close() operation for implementers to provide.
 */
package unnamed

interface Disposable3 {

    fun close()

}

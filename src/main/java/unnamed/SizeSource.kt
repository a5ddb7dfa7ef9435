/*
 * Describes a resource with an integer width, height and format, plus a release call.
 */
package unnamed

interface SizeSource {
    val width: Int
    val height: Int
    fun release()
    fun getFormat(): Int

    companion object
}

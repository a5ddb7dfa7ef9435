/*
 * Declares a mapping from one image URL string to another.
 */
package unnamed

interface ImageUrlResolver {
    fun resolve(imageUrl: String): String
}

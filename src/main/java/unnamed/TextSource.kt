/*
 * Exposes a text value whose type allows null.
 */
package unnamed

interface TextSource {
    val text: String?
}

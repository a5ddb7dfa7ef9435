/*
 * Describes a media format by a name and a list of integer format ids.
 */
package unnamed

interface MediaFormatInfo {
    val formatIds: List<Int>
    val name: String
}

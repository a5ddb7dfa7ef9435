/*
 * Data class with one optional placeholder, annotated "placeholder" and null by default.
 */
package unnamed

data class WallWallpostCommentsDonutDto(
    @d6f("placeholder")
    private val placeholder: noi? = null
)

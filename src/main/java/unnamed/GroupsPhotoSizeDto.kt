/*
 * Data class holding private height and width, each defaulting to zero.
 */
package unnamed

data class GroupsPhotoSizeDto(
    @d6f("height") private var height: Int = 0,
    @d6f("width")  private var width: Int = 0
)

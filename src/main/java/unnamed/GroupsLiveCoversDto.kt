/*
 * Serialized holder for live cover settings under the annotated JSON keys. It gives value-based
 * equality, hashing and a readable string over all three fields.
 */
package unnamed

class GroupsLiveCoversDto {

    @SerializedName("is_enabled")
    private var isEnabled: Boolean = false

    @SerializedName("is_scalable")
    private var isScalable: Boolean? = null

    @SerializedName("story_ids")
    private var storyIds: List<String>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GroupsLiveCoversDto) return false
        if (isEnabled != other.isEnabled) return false
        if (isScalable != other.isScalable) return false
        if (storyIds != other.storyIds) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from 1 or 0 for the flag and folds each nullable field in with factor 31, with
        // null counting as 0, so it agrees with equals.
        var result = if (isEnabled) 1 else 0
        result = 31 * result + (isScalable?.hashCode() ?: 0)
        result = 31 * result + (storyIds?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GroupsLiveCoversDto(isEnabled=$isEnabled, isScalable=$isScalable, storyIds=$storyIds)"
    }
}

/*
 * Value type for a topic identified by a taxonomy version, a model version and a topic id, with
 * equality and hash over all three.
 */
package unnamed

class Topic(
    val taxonomyVersion: Long,
    val modelVersion: Long,
    val topicId: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is Topic) return taxonomyVersion == other.taxonomyVersion && modelVersion == other.modelVersion && topicId == other.topicId
        return false
    }

    /**
     * Example: taxonomyVersion 1, modelVersion 2 and topicId 3 give 1, then 31*1+2 = 33, then
     * 31*33+3 = 1026.
     */
    override fun hashCode(): Int {
        var result = taxonomyVersion.hashCode()
        result = 31 * result + modelVersion.hashCode()
        result = 31 * result + topicId.hashCode()
        return result
    }

    override fun toString(): String {
        return "Topic { " + "TaxonomyVersion=" + taxonomyVersion + ", " + "ModelVersion=" + modelVersion + ", " + "TopicCode=" + topicId + " }"
    }
}

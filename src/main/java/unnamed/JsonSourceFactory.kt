/*
 * Returns a comment-aware reader when the configuration allows comments, otherwise a plain
 * StringJsonReader.
 */
package unnamed

object JsonSourceFactory {
    fun createJsonSource(json: BaseScreenModule, source: String): StringJsonReader =
        if (json.configuration.allowComments) {
            CommentAwareStringJsonReader(source)
        } else {
            StringJsonReader(source)
        }
}

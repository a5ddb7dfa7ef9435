/*
 * Builds a map node from entries that arrive as alternating key and value elements. A key must be
 * a primitive, and its content is held in tag; the next element is stored in content under that
 * tag.
 */
package unnamed

private class JsonTreeMapEncoder(
    json: BaseScreenModule,
    nodeConsumer: (JsonTreeNode) -> Unit
) : JsonTreeEncoder(json, nodeConsumer) {
    private lateinit var tag: String
    private var isKey: Boolean = true

    override fun currentElement(): JsonTreeNode = JsonTreeMap(content)

    override fun putElement(key: String, element: JsonTreeNode) {
        if (isKey) { // writing the key
            when (element) {
                is JsonTreePrimitive -> tag = element.content
                is JsonTreeMap -> throw invalidKeyKindException(JsonTreeMapSerializer.descriptor)
                is ElementList -> throw invalidKeyKindException(ElementListSerializer.descriptor)
                else -> throw NoWhenBranchMatchedException()
            }
        } else { // writing the value
            content[tag] = element
        }
        // Flipping after every element keeps each key paired with the value that follows it.
        isKey = !isKey
    }
}

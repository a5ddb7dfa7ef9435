package unnamed

/** Information about a function. */
public class FunctionNode(
    key: Any?,
    name: String,
    box: IntRect,
    location: SourceLocation,
    identity: Any?,
    public val parameters: List<FunctionParameter>,
    data: Collection<Any?>,
    children: Collection<TreeNode>,
    isInline: Boolean,
) : TreeNode(key, name, location, identity, box, data, children, isInline)

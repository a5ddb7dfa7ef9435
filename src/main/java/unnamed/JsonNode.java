package unnamed;

/**
 * Node in the JSON tree model
 *
 */
public abstract class JsonNode {
	/**
	 * JSON node type: root
	 */
	private static final int NODE_ROOT = 0;

	/**
	 * JSON node type: array element
	 */
	private static final int NODE_ARRAY = 1;

	/**
	 * JSON node type: object
	 */
	private static final int NODE_OBJECT = 2;

	/**
	 * The node type
	 */
	public int kind;

	/**
	 * Position of this node
	 */
	public int position;

	/**
	 * Length of this node
	 */
	public int length;

	/**
	 * @return The node key
	 */
	public abstract java.lang.String getKey();

	/**
	 * @return The node position, never negative
	 */
	public final int getPosition() {
		// Negative positions are reported as 0, e.g. -1 gives 0; the raw field is left as it is.
		return (position < 0) ? 0 : position;
	}

	/**
	 * @return The position following this node
	 */
	public final int getNextPosition() {
		// Uses the raw field, not the clamped value, so a position of -3 gives -2.
		return position + 1;
	}

	/**
	 * @return The node length
	 */
	public final int getLength() {
		return length;
	}

	/**
	 * @return Whether the node is of array type
	 */
	public final boolean isArray() {
		return kind == NODE_ARRAY;
	}

	/**
	 * @return Whether the node is of object type
	 */
	public final boolean isObject() {
		return kind == NODE_OBJECT;
	}

	/**
	 * @return Whether the node is of root type
	 */
	public final boolean isRoot() {
		return kind == NODE_ROOT;
	}

	/**
	 * @return Textual description of the node kind
	 */
	public java.lang.String describeKind() {
		// A kind outside 0 to 2 makes isArray, isObject and isRoot all false and is shown as "?".
		switch (kind) {
		case NODE_ARRAY:
			return "Array";
		case NODE_OBJECT:
			return "Object";
		case NODE_ROOT:
			return "root";
		default:
			return "?";
		}
	}

	/**
	 * @return Textual description of the node
	 */
	public java.lang.String toString() {
		// The root prints as "/", an array element as "[3]", and an object member as {"key"} with
		// the key escaped, or {?} when getKey returns null.
		StringBuilder sb = new StringBuilder(64);
		{
			if (kind == NODE_ROOT)
				sb.append("/");
			else if (kind == NODE_ARRAY)
				sb.append('[').append(getPosition()).append(']');
			else {
				sb.append('{');
				java.lang.String key = getKey();
				// Keys are written escaped
				if (key != null) {
					sb.append('"');
					JsonEscaper.appendQuoted(sb, key);
					sb.append('"');
				} else
					sb.append('?');
				sb.append('}');
			}
		}
		return sb.toString();
	}
}

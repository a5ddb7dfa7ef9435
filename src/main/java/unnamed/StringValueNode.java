/*
 * Node holding a mutable string value; accept dispatches to the visitor's visitStringValue method.
 */
package unnamed;

public class StringValueNode extends BaseNode {
    public String value;

    @Override
    public void accept(NodeVisitor visitor) {
        visitor.visitStringValue(this);
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}

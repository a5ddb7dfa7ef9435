/*
 * Double-dispatch hook: accept passes this node to the visitor's visit method.
 */
package unnamed;

public class VisitableNode extends Node {
    @Override
    public void accept(Visitor visitor) {
        visitor.visit(this);
    }
}

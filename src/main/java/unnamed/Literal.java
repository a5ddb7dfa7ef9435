/*
 * AST node holding one text string. Visitors receive it through accept, and describe renders
 * "literal=" plus the text, printing null as "null".
 */
package unnamed;

public class Literal extends AstNode {

  public String text;

  public Literal() {}

  public Literal(String text) {
    this.text = text;
  }

  public String getText() {
    return text;
  }

  public void setText(String text) {
    this.text = text;
  }

  @Override
  public void accept(NodeVisitor visitor) {
    visitor.visit(this);
  }

  @Override
  public String describe() {
    return "literal=" + this.text;
  }
}

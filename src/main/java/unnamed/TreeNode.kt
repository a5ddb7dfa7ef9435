package unnamed

public interface TreeNode : TreeElement {
  /** [SemanticsConfig] held by this node */
  public val data: SemanticsConfig
  public val children2: List<TreeNode>
  public val isTerminal: Boolean
  /**
   * Null where this node has no parent node.
   */
  public val parent: TreeNode?
}

package unnamed;

/**
 * Node visitor interface. Provide two methods which are called on a start and on an end of the visit.
 *
 */
public interface NodeVisitor {

    /**
     * Called at the start of a node visit.
     * @param node currently visiting node
     * @param depth nesting depth from the root
     */
    default void head(org.jsoup.nodes.g node, int depth) {
    }

    /**
     * Called at the end of a node visit.
     * @param node currently visiting node
     * @param depth nesting depth from the root
     */
    void tail(org.jsoup.nodes.g node, int depth);

}

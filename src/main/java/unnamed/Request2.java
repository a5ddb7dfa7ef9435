/*
 * Declares begin, pause and clear, state queries, and an equivalence check against another
 * request.
 */
package unnamed;

public interface Request2 {

    void begin();

    void clear();

    void pause();

    boolean isRunning();

    boolean isComplete();

    boolean isResourceSet();

    boolean isCancelled();

    boolean isEquivalentTo(Request2 other);
}

/*
 * Holds a static method that does nothing, for places that need an empty action.
 */
package unnamed;

public final class EmptyTasks {

    public static void doNothing() {
    }
}

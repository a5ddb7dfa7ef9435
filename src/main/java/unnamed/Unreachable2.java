/*
 * Throws an IllegalStateException with no message every time fail is called.
 */
package unnamed;

public final class Unreachable2 {

    public static void fail() {
        throw new IllegalStateException();
    }

}

/*
 * Always throws an unchecked RuntimeException carrying the given message, so it never returns
 * normally.
 */
package unnamed;

public final class RuntimeExceptionThrower {

    public static void throwRuntime(String message) {
        throw new RuntimeException(message);
    }

}

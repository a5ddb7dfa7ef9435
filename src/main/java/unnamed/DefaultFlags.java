/*
 * Holds a single shared Boolean default, set to FALSE.
 */
package unnamed;

public final class DefaultFlags {

    public static final Boolean DEFAULT_FLAG = Boolean.FALSE;
}

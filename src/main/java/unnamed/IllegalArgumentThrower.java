/*
 * Always throws IllegalArgumentException with t as cause; the message is message followed by args'
 * string form, e.g. "bad " and 5 give "bad 5".
 */
package unnamed;

public final class IllegalArgumentThrower {

    public static void throwIllegalArgument(String message, Object args, Throwable t) {
        throw new IllegalArgumentException(new StringBuilder(message).append(args).toString(), t);
    }

}

/*
 * throwFormatted always throws IllegalArgumentException whose message is the prefix followed by
 * the five arguments' string forms, with any null written as "null".
 */
package unnamed;

public final class ErrorFormatter {

    public static void throwFormatted(
        String message, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5
    ) {

        throw new IllegalArgumentException(new StringBuilder(message)
            .append(arg1)
            .append(arg2)
            .append(arg3)
            .append(arg4)
            .append(arg5)
            .toString()
        );
    }

}

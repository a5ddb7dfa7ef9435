/*
 * Builds an IllegalStateException message by appending three parts to a template, then throws it,
 * so a call never returns normally.
 */
package unnamed;

public final class Errors2 {

    public static void throwIllegalState(String messageTemplate, Object messagePart1, Object messagePart2, Object messagePart3) {
        throw new IllegalStateException(new StringBuilder(messageTemplate).append(messagePart1).append(messagePart2).append(messagePart3).toString());
    }

}

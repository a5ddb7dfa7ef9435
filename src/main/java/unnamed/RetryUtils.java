package unnamed;

/**
 * Various utilities for obtaining values by repeating the same method while
 * filtering current value by defined rule
 *
 */
public final class RetryUtils {
    public static <TInput, TResult, TException extends Throwable> TResult applyWithRetry(
            int attemptsCount,
            TInput input,
            ThrowingFunction<TInput, TResult, TException> method,
            RetryRule<TInput, TResult> rule) throws TException {
        // With fewer than one attempt, the method still runs once and the rule is not consulted.
        if (attemptsCount < 1) {
            return method.apply(input);
        }

        TResult result;

        // Makes at most attemptsCount calls and returns the last result. An exception from method
        // propagates without a retry.
        do {
            result = method.apply(input);

            // the rule gives the input for the next attempt, or null to stop
            input = rule.nextInput(input, result);
        } while (input != null && --attemptsCount >= 1);

        return result;
    }
}

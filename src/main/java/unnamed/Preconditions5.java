/*
 * Argument checks that either return the checked value or report an error: the boolean, string and
 * collection checks report through ThrowHelper.throwError, while the null checks throw
 * NullPointerException directly.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collection;

public final class Preconditions5 {

    public static void checkArgument(boolean condition) {
        checkArgument(condition, "");
    }

    /**
     * 当 {@code condition} 为 {@code false} 时， 报告错误 {@code message}.
     */
    public static void checkArgument(boolean condition, @NonNull String message) {
        if (condition) return;
        ThrowHelper.throwError(message);
    }

    @NonNull
    public static String checkNotEmpty(@Nullable String string) {
        // TextUtils.isEmpty is true for null and for length 0, so both are reported; the return
        // below is reached only if throwError returns normally.
        if (!TextUtils.isEmpty(string))
            return string;
        ThrowHelper.throwError("Must not be null or empty");
        return null;
    }

    @NonNull
    public static <T extends Collection<Y>, Y> T checkNotEmptyCollection(@NonNull T arg) {
        // arg itself must be non-null, since isEmpty is called on it.
        if (!arg.isEmpty()) return arg;
        ThrowHelper.throwError("Must not be empty.");
        return null;
    }

    /**
     * 返回不为空的对象{@code reference}. 如果传递的对象为空，则报告错误.
     */
    @NonNull
    public static <T> T checkNotNull(@Nullable T reference) {
        // Uses a fixed default message for the NullPointerException.
        return checkNotNull(reference, "Argument must not be null");
    }

    /**
     * 返回不为空的对象{@code reference}. 如果传递的对象为空，则报告错误 {@code message}.
     */
    @NonNull
    public static <T> T checkNotNull(@Nullable T reference, @NonNull String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}

package unnamed;

import com.google.android.gms.internal.play_billing.zzhb;

/**
 * Contains utility methods for throwing billing errors.
 */
public final class BillingErrors {

    /**
     * Throws a zzhb with the given message.
     *
     * @param message The message to include with the exception.
     */
    public static void throwBillingError(String message) throws zzhb {
        // This always throws zzhb, so the method never returns normally.
        throw new zzhb(message);
    }
}

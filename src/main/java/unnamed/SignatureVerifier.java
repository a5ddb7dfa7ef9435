/*
 * Checks a signed payload against a Base64-encoded keyset. The constructor first runs
 * SecurityInitializer.initializeAll. fetchToken then decodes and parses the keyset, gets a
 * PublicKeyVerifier from the key manager registry, and passes two byte fields of the payload to
 * verify. On success it returns the unit value.
 */
package unnamed;

import android.util.Base64;

import com.google.android.recaptcha.internal.zzhm;

import java.security.GeneralSecurityException;

public final class SignatureVerifier implements RecaptchaTokenFetcher {
    public SignatureVerifier() {
        try {
            // Any failure during setup, checked or not, is rethrown unchanged through rethrow, so
            // the constructor needs no throws clause.
            SecurityInitializer.initializeAll();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Checks the payload against the Base64-encoded keyset; a failed check is reported as zzhm.
    @Override
    public final Object fetchToken(com.google.android.recaptcha.internal.y0 payload, String encodedKeyset, Continuation continuation) throws zzhm, GeneralSecurityException {
        // Flag 0 is Base64.DEFAULT. Errors from decoding, parsing or getting the primitive happen
        // before the try block, so only errors thrown by verify itself become zzhm.
        PublicKeyVerifier verifier = (PublicKeyVerifier) KeysetParser.parse(Base64.decode(encodedKeyset, 0), SecretKeyAccess.get()).getPrimitive(KeyManagerRegistry.getRegistry(), PublicKeyVerifier.class);
        try {
            verifier.verify(payload.L().D(), payload.K().D());
        } catch (GeneralSecurityException e) {
            throw new zzhm(StatusCode.ONE, ErrorCode.SIGNATURE_CHECK_FAILED, null, null);
        }
        return UnitValue.INSTANCE;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates as it is. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}

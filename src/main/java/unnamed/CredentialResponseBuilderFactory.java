/*
 * Creates a new, empty platform BeginCreateCredentialResponse.Builder on each call.
 */
package unnamed;

import android.service.credentials.BeginCreateCredentialResponse;

public final class CredentialResponseBuilderFactory {
    public static android.service.credentials.BeginCreateCredentialResponse.Builder newBuilder() {
        return new android.service.credentials.BeginCreateCredentialResponse.Builder();
    }
}

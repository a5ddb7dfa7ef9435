/*
 * Returns a new GetCredentialRequest.Builder seeded with the given Bundle, leaving the build to
 * the caller.
 */
package unnamed;

import android.credentials.GetCredentialRequest;
import android.os.Bundle;

public final class CredentialRequestFactory {

    public static GetCredentialRequest.Builder createBuilder(Bundle bundle) {
        return new GetCredentialRequest.Builder(bundle);
    }

}

package unnamed;

import android.credentials.CredentialOption;
import android.os.Bundle;

/**
 * Creates {@link CredentialOption} builders.
 */
public final class CredentialOptionFactory {

  /**
   * Create a credential option builder.
   *
   * @param type android.credentials.CredentialOption type string
   * @param requestData android.credentials.CredentialOption request data
   * @param candidateQueryData android.credentials.CredentialOption candidate query data
   */
  public static CredentialOption.Builder newBuilder(
      String type, Bundle requestData, Bundle candidateQueryData) {
    // All three arguments pass straight to the platform builder, with no defaults, checks or
    // copies applied here.
    return new CredentialOption.Builder(type, requestData, candidateQueryData);
  }

}

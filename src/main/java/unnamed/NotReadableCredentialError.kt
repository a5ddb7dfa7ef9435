/*
 * Credential exception whose type is fixed to the not-readable error string.
 */
package unnamed

public class NotReadableCredentialError : CredentialException("androidx.credentials.TYPE_NOT_READABLE_ERROR") {
    public companion object {
    }
}

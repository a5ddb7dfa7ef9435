/*
 * A credential exception carrying the read-only error type string.
 */
package unnamed

public class ReadOnlyError : CredentialException("androidx.credentials.TYPE_READ_ONLY_ERROR") {
    public companion object
}

/*
 * Error whose type is the androidx.credentials unknown-error string, handed to its superclass.
 */
package unnamed

class CredentialUnknownError : iu5("androidx.credentials.TYPE_UNKNOWN_ERROR") {
    companion object
}

/*
 * Exception for a credential type that was not found, passing one fixed error type string to
 * CredentialException.
 */
package unnamed

class CredentialNotFoundException :
    CredentialException("androidx.credentials.TYPE_NOT_FOUND_ERROR"){

        companion object
}

package unnamed

/**
 * Credential error of type [TYPE_NETWORK_ERROR].
 */
class NetworkErrorCredentialType() : CredentialException(TYPE_NETWORK_ERROR) {
    companion object {
        /**
         * Passed to CredentialException as the type of every instance.
         */
        const val TYPE_NETWORK_ERROR = "androidx.credentials.TYPE_NETWORK_ERROR"
    }
}

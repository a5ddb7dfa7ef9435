package unnamed

/**
 * Credential error of type [TYPE_ABORT_ERROR].
 */
public class AbortErrorType :
    CredentialErrorType(TYPE_ABORT_ERROR) {
    public companion object {
        /**
         * The type string that every instance passes to CredentialErrorType.
         */
        public const val TYPE_ABORT_ERROR: String = "androidx.credentials.TYPE_ABORT_ERROR"
    }
}

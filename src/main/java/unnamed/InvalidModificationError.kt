/*
 * Credential exception whose type string is always the invalid-modification constant defined in
 * its companion.
 */
package unnamed

public class InvalidModificationError : CredentialException {
    public constructor() :
        super(TYPE_INVALID_MODIFICATION_ERROR)

    public companion object {
        public const val TYPE_INVALID_MODIFICATION_ERROR: String = "androidx.credentials.TYPE_INVALID_MODIFICATION_ERROR"
    }
}

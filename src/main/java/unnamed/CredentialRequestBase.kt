package unnamed

/**
 * The protected constructor limits creation to subclasses; every superclass argument is null,
 * false or 0.
 */
class CredentialRequestBase protected constructor() :
    androidx.credentials.i(null, null, null, false, false, null, 0) {

    /**
     * Always throws; this type carries no credential type.
     */
    val credentialType: String
        get() = throw NullPointerException()
}

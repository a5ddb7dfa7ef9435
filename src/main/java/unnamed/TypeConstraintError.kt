package unnamed

/**
 * Credential error identified by the fixed type string TYPE_CONSTRAINT_ERROR, with an empty
 * companion object.
 */
public class TypeConstraintError : TypedCredentialError(
    "androidx.credentials.TYPE_CONSTRAINT_ERROR",
) {
    public companion object
}

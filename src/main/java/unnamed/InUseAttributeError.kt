/*
 * A credential exception carrying the in-use attribute error type string.
 */
package unnamed

public class InUseAttributeError : CredentialException("androidx.credentials.TYPE_IN_USE_ATTRIBUTE_ERROR") {
    public companion object
}

package unnamed

/**
 * DOMException that represents an error when a modification is not allowed.
 */
public class NoModificationAllowedError :
    DomErrorBase("androidx.credentials.TYPE_NO_MODIFICATION_ALLOWED_ERROR") {
    /**
     * An empty companion. The error type string is fixed in the superclass call.
     */
    public companion object
}

/*
 * Declares a boolean matches check that is called on a k4d receiver.
 */
package unnamed

@KeepAnnotation
public interface ScopeFilter {
    public fun k4d.matches(): Boolean
}

/*
 * Declares an annotated class that adds no members to BaseLogger.
 */
package unnamed

@KeepAnnotation
class FragmentConstants : BaseLogger()

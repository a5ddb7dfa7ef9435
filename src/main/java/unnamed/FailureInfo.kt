/*
 * Component that also reports a numeric reason and whether recovery is possible.
 */
package unnamed

interface FailureInfo : Component {
    val isRecoverable: Boolean
    val reason: Int
}

/*
 * Returns the single tag built once by Logger4.createTag, shared by every caller.
 */
package unnamed

@Suppress("FunctionNaming")
fun BatteryTrackerLogTag() = TAG

private val TAG = Logger4.createTag("BatteryChrgTracker")

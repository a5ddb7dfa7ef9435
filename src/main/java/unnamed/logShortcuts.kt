package unnamed

/** Verbose log under the receiver's class name and [groupName], as in logVerboseGroup. */
fun <T : Any> T.logV(groupName: String, message: String) = logVerboseGroup(groupName, message)

/** Debug log under the receiver's class name and [groupName], as in logDebugGroup. */
fun <T : Any> T.logD(groupName: String, message: String) = logDebugGroup(groupName, message)

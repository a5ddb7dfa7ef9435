/*
 * Defines the file-level log tag that LogFactory gives for "WorkerFactory".
 */
package unnamed

internal val TAG = LogFactory.getTag("WorkerFactory")

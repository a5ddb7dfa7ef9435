/*
 * Mutable holder for one trace event's name, ids, type, process id and thread id.
 */
package unnamed

class TraceEventRecord(
    var name: String,
    var uuid: Long,
    var parentUuid: Long,
    var type: Int,
    var pid: Int,
    var tid: Long
)

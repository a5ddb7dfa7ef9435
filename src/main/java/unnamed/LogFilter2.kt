/*
 * Combines a fixed priority filter with a replaceable message filter: a record is loggable only
 * when both accept it, and writing a log line is delegated to the message filter alone.
 */
package unnamed

public open class LogFilter2(
  priority: Int,
  filter: LogFilter,
) : LogFactory.Logger() {
  public val priorityFilter: PriorityLogFilter

  public var messageFilter: LogFilter

  init {
    this.priorityFilter = PriorityLogFilter(priority)
    this.messageFilter = filter
  }

  @KeepAnnotation()
  public override fun isLoggable(priority: Int): Boolean {
    return this.isLoggable("", priority)
  }

  public override fun isLoggable(tag: String?, priority: Int): Boolean {
    // && short-circuits, so the message filter is not consulted once the priority check fails.
    return this.priorityFilter.isLoggable(priority, tag) && this.messageFilter.isLoggable(priority, tag)
  }

  public fun log(
    priority: Int,
    tag: String?,
    message: String,
    t: Throwable?,
  ): Boolean = this.messageFilter.log(priority, tag, message, t)
}

/*
 * Sends view and click statistics for a notice; the result callback is optional and defaults to
 * null.
 */
package unnamed

public interface NoticeStatisticsSender {
    public fun sendUniNoticeViewStatistics(noticeId: String?, callback: StringResultCallback? = null)
    public fun sendUniNoticeClickStatistics(noticeId: String?, callback: StringResultCallback? = null)
}

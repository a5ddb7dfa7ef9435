/*
 * Holds a fixed, read-only list of four NoticeId values in declaration order, shared through a
 * single object.
 */
package unnamed

import ru.lorrevio.client.v2.network.api.data.notice.NoticeId

internal object TopNoticeIds {

    val NOTICE_IDS = listOf(
            NoticeId.MAKE_TOP_IN_PROGRESS,
            NoticeId.MAKETOP_USERNAME_ON_MODERATION,
            NoticeId.FEATURED_PHOTOS_NOT_ALLOWED_IN_INCOGNITO,
            NoticeId.BILLING_PAYMENT_PROCESSING
    )
}

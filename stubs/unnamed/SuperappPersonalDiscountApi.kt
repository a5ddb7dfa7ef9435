// Stand-in for the VK kit's personal-discount API (the VK API is not served): asking for the banner to
// be filled gets no link, with a message saying why, so the sheet shows it and stays open.
package unnamed

import io.reactivex.rxjava3.core.Single

class SuperappPersonalDiscountApi {
    /** The answer to a fill request: the link to open, or null and the message to show. */
    class FillResult(private val link: String?, private val errorMessage: String) {
        fun link(): String? = link
        fun errorMessage(): String = errorMessage
    }

    @Suppress("UNUSED_PARAMETER")
    fun fillBanner(appId: Int): Single<FillResult> =
        Single.just(FillResult(null, "VK API is not available"))
}

/*
 * Maps a brand id to its site address, its bare domain, or an https address built from that
 * domain.
 */
package unnamed

import android.net.Uri

object BrandUrls {

    fun getBrandSiteUrl(brandId: Int): String {
        // Only id 3 selects the second brand; any other id, even 0 or a negative one, falls back
        // to the first.
        return if (brandId == 3) "https://company.brand-b.example" else "https://company.brand-a.example"
    }

    fun getBrandDomain(brandId: Int): String {
        return if (brandId == 3) "brand-b.example" else "brand-a.example"
    }

    fun getBrandUrl(brandId: Int): String {
        val host = getBrandDomain(brandId)
        return buildHttpsUrl(host)
    }

    fun buildHttpsUrl(host: String): String {
        return Uri.Builder()
            .scheme("https")
            .authority(host)
            .build()
            .toString()
    }
}

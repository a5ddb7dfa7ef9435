// Stand-in for the VK kit's personal discount (a DTO of the kit's API, which is not served), with only
// the members the discount sheet reads: the status (0: no discount), the banner with its kind, link and
// rules link, the offer's timer, and the user whose avatar it shows (`user()?.k()?.c()?.url`, the kit's
// shortened names: the user's photo and its image).
package unnamed

import com.vk.superapp.api.dto.personal.BannerType

class PersonalDiscount(
    private val status: Int,
    private val banner: Banner?,
    private val timer: Timer,
    private val user: User?,
) {
    fun status(): Int = status
    fun banner(): Banner? = banner
    fun timer(): Timer = timer
    fun user(): User? = user

    /** The offer's banner: its kind, the link it opens and the link to its rules. */
    class Banner(private val bannerType: BannerType?, private val link: String?, private val rulesLink: String?) {
        fun bannerType(): BannerType? = bannerType
        fun link(): String? = link
        fun rulesLink(): String? = rulesLink
    }

    /** How long the offer lasts, in seconds. */
    class Timer(val secondsLeft: Long)

    class User(private val photo: Photo?) {
        fun k(): Photo? = photo
    }

    class Photo(private val image: Image?) {
        fun c(): Image? = image
    }

    class Image(val url: String)
}

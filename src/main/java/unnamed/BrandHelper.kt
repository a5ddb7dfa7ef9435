package unnamed

import ru.lorrevio.client.Constants

/**
 * Brand checks of the login and registration screens. A build is made for one brand
 * ([Constants.BRAND]): the primary brand, or the Mail.ru one (the secondary, alternative brand,
 * which registers through its own vendor).
 */
object BrandHelper {

    @JvmStatic
    fun isMamba(): Boolean = Constants.BRAND.isMambaBrand()

    @JvmStatic
    fun isPrimaryBrand(): Boolean = isMamba()

    @JvmStatic
    fun isMailRu(): Boolean = !isMamba()

    @JvmStatic
    fun isSecondaryBrand(): Boolean = isMailRu()

    @JvmStatic
    fun isAlternativeBrand(): Boolean = isMailRu()

    /**
     * The primary brand's screens use the orange button style; the other brand's the light blue one.
     */
    @JvmStatic
    fun isOrangeStyle(): Boolean = isPrimaryBrand()
}

package unnamed

data class Shapes(
        val extraSmall: z64 = tff.a.e(),
        val small: z64 = tff.a.i(),
        val medium: z64 = tff.a.h(),
        val large: z64 = tff.a.f(),
        val extraLarge: z64 = tff.a.c(),
        val largeIncreased: z64 = tff.a.g(),
        val extraLargeIncreased: z64 = tff.a.d(),
        val extraExtraLarge: z64 = tff.a.b()) {

    /**
     * Takes only the first five sizes. largeIncreased, extraLargeIncreased and extraExtraLarge get
     * the same defaults as the primary constructor.
     */
    constructor(
            extraSmall: z64 = tff.a.e(),
            small: z64 = tff.a.i(),
            medium: z64 = tff.a.h(),
            large: z64 = tff.a.f(),
            extraLarge: z64 = tff.a.c()
    ) : this(extraSmall, small, medium, large, extraLarge, tff.a.g(), tff.a.d(), tff.a.b())

    /**
     * Field order and labels here differ from the constructor, so keep them as is if anything
     * matches this text.
     */
    override fun toString(): String =
            "Shapes(extraSmall=$extraSmall, small=$small, medium=$medium, large=$large, largeIncreased=$largeIncreased" +
                    ", extraLarge=$extraLarge, extralargeIncreased=$extraLargeIncreased, extraExtraLarge=$extraExtraLarge)"
}

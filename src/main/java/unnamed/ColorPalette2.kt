/*
 * Keeps twelve colours and a light flag, each in its own holder made by StateCollector.createState
 * with StateCollector.defaultPolicy(). Colours come in as Long and are wrapped with Color2.box for
 * storage. Each getter reads its holder's current value, casts it back to Color2 and unboxes it to
 * Long. The holders are public fields, so callers can reach them directly, while the getters
 * return plain values. toString reads through the getters, so it prints whatever the holders
 * contain when it is called.
 */
package unnamed

/**
 * The constructor parameters are plain parameters, not properties. They are visible only in the
 * field initializers below, where a name such as primary means the Long argument; inside the
 * getters the same name means the state field.
 */
class ColorPalette2(
    primary: Long,
    primaryVariant: Long,
    secondary: Long,
    secondaryVariant: Long,
    background: Long,
    surface: Long,
    error: Long,
    onPrimary: Long,
    onSecondary: Long,
    onBackground: Long,
    onSurface: Long,
    onError: Long,
    isLight: Boolean
) {
    @JvmField
    val primary = StateCollector.createState(Color2.box(primary), StateCollector.defaultPolicy())

    @JvmField
    val primaryVariant =
        StateCollector.createState(Color2.box(primaryVariant), StateCollector.defaultPolicy())

    @JvmField
    val secondary = StateCollector.createState(Color2.box(secondary), StateCollector.defaultPolicy())

    @JvmField
    val secondaryVariant =
        StateCollector.createState(Color2.box(secondaryVariant), StateCollector.defaultPolicy())

    @JvmField
    val background = StateCollector.createState(Color2.box(background), StateCollector.defaultPolicy())

    @JvmField
    val surface = StateCollector.createState(Color2.box(surface), StateCollector.defaultPolicy())

    @JvmField
    val error = StateCollector.createState(Color2.box(error), StateCollector.defaultPolicy())

    @JvmField
    val onPrimary = StateCollector.createState(Color2.box(onPrimary), StateCollector.defaultPolicy())

    @JvmField
    val onSecondary =
        StateCollector.createState(Color2.box(onSecondary), StateCollector.defaultPolicy())

    @JvmField
    val onBackground =
        StateCollector.createState(Color2.box(onBackground), StateCollector.defaultPolicy())

    @JvmField
    val onSurface = StateCollector.createState(Color2.box(onSurface), StateCollector.defaultPolicy())

    @JvmField
    val onError = StateCollector.createState(Color2.box(onError), StateCollector.defaultPolicy())

    /**
     * Unlike the colour fields, the flag is stored as the Boolean itself without Color2 wrapping,
     * so isLight() casts its value straight to Boolean.
     */
    @JvmField
    val isLight = StateCollector.createState(isLight, StateCollector.defaultPolicy())

    /**
     * Each getter casts its holder's value to Color2, so any other stored type makes the cast
     * throw ClassCastException rather than yield a default.
     */
    fun getBackground(): Long {
        return (background.value as Color2).unbox()
    }

    fun getError(): Long {
        return (error.value as Color2).unbox()
    }

    fun getOnBackground(): Long {
        return (onBackground.value as Color2).unbox()
    }

    fun getOnError(): Long {
        return (onError.value as Color2).unbox()
    }

    fun getOnPrimary(): Long {
        return (onPrimary.value as Color2).unbox()
    }

    fun getOnSecondary(): Long {
        return (onSecondary.value as Color2).unbox()
    }

    fun getOnSurface(): Long {
        return (onSurface.value as Color2).unbox()
    }

    fun getPrimary(): Long {
        return (primary.value as Color2).unbox()
    }

    fun getPrimaryVariant(): Long {
        return (primaryVariant.value as Color2).unbox()
    }

    fun getSecondary(): Long {
        return (secondary.value as Color2).unbox()
    }

    fun getSecondaryVariant(): Long {
        return (secondaryVariant.value as Color2).unbox()
    }

    fun getSurface(): Long {
        return (surface.value as Color2).unbox()
    }

    fun isLight(): Boolean {
        return isLight.value as Boolean
    }

    /**
     * The output is labelled "Colors(" rather than with the class name. Each colour is formatted
     * with Color2.toStringImpl in the constructor's field order, and the raw isLight Boolean comes
     * last.
     */
    override fun toString(): String {
        return "Colors(" +
                "primary=" + Color2.toStringImpl(getPrimary()) + ", " +
                "primaryVariant=" + Color2.toStringImpl(getPrimaryVariant()) + ", " +
                "secondary=" + Color2.toStringImpl(getSecondary()) + ", " +
                "secondaryVariant=" + Color2.toStringImpl(getSecondaryVariant()) + ", " +
                "background=" + Color2.toStringImpl(getBackground()) + ", " +
                "surface=" + Color2.toStringImpl(getSurface()) + ", " +
                "error=" + Color2.toStringImpl(getError()) + ", " +
                "onPrimary=" + Color2.toStringImpl(getOnPrimary()) + ", " +
                "onSecondary=" + Color2.toStringImpl(getOnSecondary()) + ", " +
                "onBackground=" + Color2.toStringImpl(getOnBackground()) + ", " +
                "onSurface=" + Color2.toStringImpl(getOnSurface()) + ", " +
                "onError=" + Color2.toStringImpl(getOnError()) + ", " +
                "isLight=" + isLight() +
                ")"
    }
}

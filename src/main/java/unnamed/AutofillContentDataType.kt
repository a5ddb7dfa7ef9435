package unnamed

/**
 * Autofill content data type backed by an Android autofill type value.
 */
@kotlin.jvm.JvmInline
value class AutofillContentDataType @PublishedApi internal constructor(
    private val androidAutofillType: Int
) : androidx.compose.ui.autofill.c {

    /**
     * The printed label differs from the class name and shows the raw autofill type value.
     */
    override fun toString(): String = "AndroidContentDataType(androidAutofillType=$androidAutofillType)"
}

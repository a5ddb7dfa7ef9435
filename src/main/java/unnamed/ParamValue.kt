/*
 * Models a parameter as absent, forced, a literal value or a string reference, each with an
 * integer type tag and an overridable flag.
 */
package unnamed

sealed class ParamValue<T : Any>(
    val type: Int,
    val overridable: Boolean,
) {

    object Absent : ParamValue<Any>(
        type = 0,
        overridable = false,
    )

    object Forced : ParamValue<Any>(
        type = 1,
        overridable = true,
    )

    class Literal<T : Any>(
        overridable: Boolean,
        val value: T,
    ) : ParamValue<T>(
        type = 2,
        overridable = overridable,
    )

    class Reference2<T : Any>(
        overridable: Boolean,
        val reference: String,
    ) : ParamValue<T>(
        type = 3,
        overridable = overridable,
    )

    companion object {
        fun <T : Any> of(overridable: Boolean): ParamValue<T> {
            // The unchecked cast lets the Any-typed singletons stand for any T; true gives Forced
            // and false gives Absent.
            return (if (overridable) Forced else Absent) as ParamValue<T>
        }
    }
}

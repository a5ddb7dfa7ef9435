/*
 * Gets a div variable's name by matching its subtype and reading d().a; the when has no else
 * branch, so it must cover every subtype.
 */
package unnamed

import com.yandex.div2.DivVariable

fun nameOf(variable: DivVariable): String = variable.name

internal val DivVariable.name: String
    get() = when (this) {
        is DivVariable.b -> d().a
        is DivVariable.f -> d().a
        is DivVariable.g -> d().a
        is DivVariable.h -> d().a
        is DivVariable.c -> d().a
        is DivVariable.i -> d().a
        is DivVariable.e -> d().a
        is DivVariable.a -> d().a
    }

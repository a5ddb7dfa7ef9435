/*
 * Wraps a function provider and passes both lookups straight to it. [withLocalFunctions] stacks a
 * scope on top: the returned provider searches the given functions first, then falls back to this
 * provider. Chained calls therefore search the newest list first.
 */
package unnamed

import com.yandex.div.evaluable.EvaluableType
import com.yandex.div.evaluable.Function
import com.yandex.div.evaluable.LocalFunctionProvider

internal class FallbackFunctionProvider(
    private val provider: uh7,
) : uh7 {

    override fun a(name: String, argsTypes: List<EvaluableType>): Function {
        return provider.a(name, argsTypes)
    }

    override fun b(name: String, argsTypes: List<EvaluableType>): Function {
        return provider.b(name, argsTypes)
    }

    /**
     * Leaves this provider unchanged and returns a new wrapper around a local-first lookup whose
     * fallback is this instance.
     */
    fun withLocalFunctions(
        localFunctions: List<Function>
    ): FallbackFunctionProvider {
        return FallbackFunctionProvider(
            LocalFirstFunctionProvider(
                localFunctionProvider = LocalFunctionProvider(localFunctions),
                fallback = this
            )
        )
    }

}

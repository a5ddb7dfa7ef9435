/*
 * Looks up a function among local definitions first and asks the fallback provider only when the
 * local provider reports the function as missing. Both lookups follow the same try-then-fall-back
 * pattern, so local functions shadow fallback ones with the same name and argument types.
 */
package unnamed

import com.yandex.div.evaluable.EvaluableType
import com.yandex.div.evaluable.Function
import com.yandex.div.evaluable.LocalFunctionProvider
import com.yandex.div.evaluable.MissingLocalFunctionException

internal class LocalFirstFunctionProvider(
    private val localFunctionProvider: LocalFunctionProvider,
    private val fallback: FallbackFunctionProvider,
) : uh7 {

    override fun a(name: String, argsTypes: List<EvaluableType>): Function {
        return try {
            localFunctionProvider.a(name, argsTypes)
        } catch (e: MissingLocalFunctionException) {
            // Only the missing-function error falls through; any other exception from the local
            // lookup propagates to the caller.
            fallback.a(name, argsTypes)
        }
    }

    override fun b(name: String, argsTypes: List<EvaluableType>): Function {
        return try {
            localFunctionProvider.b(name, argsTypes)
        } catch (e: MissingLocalFunctionException) {
            fallback.b(name, argsTypes)
        }
    }

}

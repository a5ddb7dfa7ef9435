package unnamed

import com.yandex.div.evaluable.EvaluableType
import com.yandex.div.evaluable.Function
import com.yandex.div.evaluable.a
import com.yandex.div.evaluable.function.g
import com.yandex.div.evaluable.function.c
import com.yandex.div.evaluable.function.d as dictD

/**
 * Defines the fixed signature of an expression function that returns a URL from a string, a
 * dictionary and one more string argument. It evaluates by trying two candidate strings in turn.
 * Subclasses inherit both the signature and the evaluation.
 */
abstract class UrlConversionFunction : Function() {
    private val isPure: Boolean = false

    /**
     * The third entry is built with an extra true flag, unlike the first two.
     */
    private val argumentTypes = ListUtils.of(
        rh7(EvaluableType.STRING),
        rh7(EvaluableType.DICT),
        rh7(EvaluableType.STRING, true),
    )

    private val resultType: EvaluableType = EvaluableType.URL

    override fun d(): List<rh7> {
        return argumentTypes
    }

    override fun g(): EvaluableType {
        return resultType
    }

    /**
     * Returns isPure, which is always false.
     */
    override fun i(): Boolean {
        return isPure
    }

    /**
     * First passes the result of c(args, baseUrlStr) to g, but only if that result is a String;
     * otherwise g gets null. A non-null g result is wrapped by cvh.a and returned. Failing that,
     * the base string is tried the same way, and if both fail, dictD is called with the error
     * message.
     */
    override fun c(evaluationContext: hi6, expressionContext: a, args: List<Any>): Any? {
        val baseUrlStr = args[0] as String
        val dictRaw = c(args, baseUrlStr)
        val url: String? = g(dictRaw as? String)
        if (url != null) {
            return cvh.a(url)
        }
        val baseUrl = g(baseUrlStr)
        if (baseUrl != null) {
            return cvh.a(baseUrl)
        }
        dictD(f(), args, "Unable to convert value to Url.")
    }
}

/*
 * Declares the getStoredArrayValue stored-value function: f() returns that name and g() the ARRAY
 * result type.
 */
package unnamed

import com.yandex.div.evaluable.EvaluableType
import org.json.JSONArray

internal object StoredArrayFunction : StoredValueFunction<JSONArray>() {

    val NAME: String = "getStoredArrayValue"

    private val RETURN_TYPE: EvaluableType = EvaluableType.ARRAY

    override fun f(): String = NAME

    override fun g(): EvaluableType = RETURN_TYPE
}

/*
 * Expression function named "maxInteger" that takes no arguments, is marked pure and returns a
 * constant INTEGER result.
 */
package unnamed

import com.yandex.div.evaluable.EvaluableType
import com.yandex.div.evaluable.Function
import com.yandex.div.evaluable.a

internal object MaxIntegerFunction : Function() {
  
  private val name = "maxInteger"
  private val arguments = emptyList<FunctionParameter>()
  private val resultType = EvaluableType.INTEGER
  private val isPure = true
  
  override fun d(): List<FunctionParameter> = arguments
  
  override fun f(): String = name
  
  override fun g(): EvaluableType = resultType
  
  override fun i(): Boolean = isPure
  
  override fun c(evaluationContext: EvaluationEnvironment, expressionContext: a, args: List<Any>): Long {
    // The contexts and args are ignored, so every call returns the same value.
    return Long.MAX_VALUE
  }
}

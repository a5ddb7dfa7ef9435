/*
 * Creates composable lambda objects and keeps them in a composer's remembered slot, so a
 * recomposition reuses the same ComposableLambdaImpl and only hands it the new block.
 * composableLambda does this inside its own group opened with a rotated key and a private marker,
 * and must close that group itself. composableLambdaN looks up the slot in whatever group is
 * current and brackets the work with trace events when tracing is on.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambdaImpl

/** Number of slot positions encoded in a lambda key; each slot takes 3 bits. */
private const val ComposableLambdaKeyWidth = 10

/**
 * The slot index wraps modulo 10 before it becomes a shift. For example, slot 3 gives a shift of
 * 3*3+1 = 10, so bitsForSlot1(3) is 1024, and slot 13 gives the same result.
 */
private fun shiftBitsForSlot(
  preamble: Int,
  slot: Int
): Int = preamble shl (slot % ComposableLambdaKeyWidth * 3 + 1)

fun bitsForSlot1(slot: Int): Int = shiftBitsForSlot(0b001, slot)
fun bitsForSlot2(slot: Int): Int = shiftBitsForSlot(0b010, slot)

private val KEY_MARKER = Any()

fun composableLambda(
  composer: SlotComposer,
  key: Int,
  tracked: Boolean,
  block: Any
): RestartableLambda {
  // The endGroup call below must pair with this start, or the composer's group nesting is left
  // unbalanced.
  composer.startGroup(key.rotateLeft(1), KEY_MARKER)
  val result =
    composer.rememberedValue()
      .let { if (it === SlotComposer.empty) {
        ComposableLambdaImpl(key, tracked, block).also {
          composer.updateRememberedValue(it)
        }
      } else (it as ComposableLambdaImpl).also { it.update(block) } }
  composer.endGroup()
  return result
}
fun composableLambdaInstance(
  key: Int,
  tracked: Boolean,
  block: Any
): RestartableLambda = ComposableLambdaImpl(key, tracked, block)

fun composableLambdaN(
  key: Int,
  tracked: Boolean,
  block: Any,
  composer: SlotComposer,
  changed: Int
): RestartableLambda {
  if (isTracing())
    startTraceEvent(-1573003438, changed, -1, "androidx.compose.runtime.internal.rememberComposableLambda (ComposableLambda.kt:1372)")
  val composableLambda = composer.rememberedValue().let {
    if (it === SlotComposer.empty) {
      ComposableLambdaImpl(key, tracked, block).also { composer.updateRememberedValue(it) }
    } else it as ComposableLambdaImpl
  }.also { it.update(block) }

  if (isTracing()) endTraceEvent()
  return composableLambda
}

/**
 * True when this is null, or when both are scopes and this one is not invalidated, equals
 * [other] or shares its anchor.
 */
infix fun Invalidator?.areEquivalent(other: Invalidator?): Boolean =
  when {
    // A null receiver counts as equivalent to anything, including a non-null other.
    this == null -> true
    this is RestartableScope && other is RestartableScope ->
      !this.isInvalidated || this == other || this.anchor == other.anchor
    else -> false
  }

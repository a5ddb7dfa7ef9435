/*
 * Small predicates that decide whether a DivKit transition reacts to data, state or visibility
 * changes. An ANY_CHANGE selector counts as both a data change and a state change. Trigger lists
 * match only on the exact trigger entry.
 */
package unnamed

import com.yandex.div2.DivData
import com.yandex.div2.DivState
import com.yandex.div2.DivTransitionSelector
import com.yandex.div2.DivTransitionTrigger

/**
 * Проверка триггеров перехода
 */

internal fun DivData.isDataChangeTransition(resolver: ExpressionResolver): Boolean =
    e.b(resolver).isDataChangeSelector()

/**
 * Any selector other than the two listed gives false.
 */
internal fun DivTransitionSelector.isDataChangeSelector(): Boolean =
    when (this) {
        DivTransitionSelector.DATA_CHANGE, DivTransitionSelector.ANY_CHANGE -> true
        else -> false
    }

internal fun List<DivTransitionTrigger>.containsDataChangeTrigger(): Boolean =
    this.contains(DivTransitionTrigger.DATA_CHANGE)

/**
 * ANY_CHANGE makes both this check and isDataChangeTransition return true for the same selector.
 */
internal fun DivState.isStateChangeTransition(resolver: ExpressionResolver): Boolean =
    B.b(resolver).isStateChangeSelector()

internal fun DivTransitionSelector.isStateChangeSelector(): Boolean =
    when (this) {
        DivTransitionSelector.ANY_CHANGE, DivTransitionSelector.STATE_CHANGE -> true
        else -> false
    }

internal fun List<DivTransitionTrigger>.containsStateChangeTrigger(): Boolean =
    this.contains(DivTransitionTrigger.STATE_CHANGE)

internal fun List<DivTransitionTrigger>.containsVisibilityChangeTrigger(): Boolean =
    this.contains(DivTransitionTrigger.VISIBILITY_CHANGE)

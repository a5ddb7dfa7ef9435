/*
 * Declares the shared read-only properties of a Div layout element: size, spacing, alignment,
 * appearance, transitions, actions, variables, triggers and extensions. Values that can change at
 * run time are typed as Expression, so a reader evaluates them rather than reading a fixed value.
 * Every property is nullable except transitionTriggers, so callers need a null check on all the
 * others.
 */
package unnamed

import com.yandex.div.json.expressions.Expression
import com.yandex.div2.DivAccessibility
import com.yandex.div2.DivAction
import com.yandex.div2.DivAlignmentHorizontal
import com.yandex.div2.DivAlignmentVertical
import com.yandex.div2.DivAnimator
import com.yandex.div2.DivAppearanceTransition
import com.yandex.div2.DivBackground
import com.yandex.div2.DivBorder
import com.yandex.div2.DivChangeTransition
import com.yandex.div2.DivDisappearAction
import com.yandex.div2.DivEdgeInsets
import com.yandex.div2.DivExtension
import com.yandex.div2.DivFocus
import com.yandex.div2.DivFunction
import com.yandex.div2.DivLayoutProvider
import com.yandex.div2.DivSize
import com.yandex.div2.DivTooltip
import com.yandex.div2.DivTransform
import com.yandex.div2.DivTransitionTrigger
import com.yandex.div2.DivTrigger
import com.yandex.div2.DivVariable
import com.yandex.div2.DivVisibility
import com.yandex.div2.DivVisibilityAction

/**
 * Every member is a val with no default, so each implementer must supply all of them. It may back
 * them with stored fields or getters.
 */
interface DivBaseModel {

    /**
     * Like the other list properties except transitionTriggers, null and an empty list are
     * separate values that callers must both handle.
     */
    val functions: List<DivFunction>?

    val visibilityActions: List<DivVisibilityAction>?

    val visibilityAction: DivVisibilityAction?

    val disappearActions: List<DivDisappearAction>?

    val layoutProvider: DivLayoutProvider?

    val reuseId: Expression<String>?

    val width: DivSize?

    val animators: List<DivAnimator>?

    val visibility: Expression<DivVisibility>?

    val paddings: DivEdgeInsets?

    val rowSpan: Expression<Long>?

    val transitionTriggers: List<DivTransitionTrigger>

    /**
     * transitionTriggers just above is non-nullable and can be iterated directly. The transition
     * members below are separate objects for entering, changing and leaving.
     */
    val transform: DivTransform?

    val tooltips: List<DivTooltip>?

    val background: List<DivBackground>?

    val alignmentVertical: Expression<DivAlignmentVertical>?

    val margins: DivEdgeInsets?

    val id: String?

    val columnSpan: Expression<Long>?

    val alpha: Expression<Double>?

    val selectedActions: List<DivAction>?

    val transitionIn: DivAppearanceTransition?

    val transitionChange: DivChangeTransition?

    val transitionOut: DivAppearanceTransition?

    val accessibility: DivAccessibility?

    val triggers: List<DivTrigger>?

    val variables: List<DivVariable>?

    val height: DivSize?

    val border: DivBorder?

    val extensions: List<DivExtension>?

    val alignmentHorizontal: Expression<DivAlignmentHorizontal>?

    val focus: DivFocus?
}

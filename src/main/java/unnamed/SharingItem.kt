/*
 * Turns one built div item into wrapped child items for walking a div hierarchy, each child
 * carrying its index and the same lastExistingParent. buildChildren picks a branch by the concrete
 * Div subtype. Leaf kinds give an empty list, and container kinds build their children through
 * DivChildExtractors. The state kind contributes only its active state's content.
 */
package unnamed

import com.yandex.div2.Div

/**
 * Вспомогательный класс, который описывает дочерние элементы в рамках иерархии.
 */
class SharingItem(
    item: DivItemBuilderResult,
    childIndex: Int,
    var lastExistingParent: com.yandex.div.core.view2.reuse.b?
) : BaseItem(item, childIndex) {

    fun buildChildren(): List<SharingItem> {
        val expressionResolver = item.expressionResolver
        val divValue = item.c()

        // This when has no else branch, so it must cover every Div subtype to compile, and a new
        // subtype has to be added here.
        return when (divValue) {
            is Div.q -> emptyList()

            is Div.g -> emptyList()
            is Div.e -> emptyList()
            is Div.l -> emptyList()
            is Div.h -> emptyList()

            is Div.m -> emptyList()
            is Div.i -> emptyList()
            is Div.k -> emptyList()
            is Div.r -> emptyList()
            is Div.o -> emptyList()

            is Div.b -> {
                val childDivs = DivChildExtractors.buildItems(divValue.d(), expressionResolver)
                wrapItems(childDivs)
            }
            is Div.c -> {
                // This branch first takes the child divs and then converts them in a second step,
                // unlike the other containers, which build items in one call.
                val childDivs = DivChildExtractors.childDivs(divValue.d())
                val childDivBuilders = DivChildExtractors.toItems(childDivs, expressionResolver)
                wrapItems(childDivBuilders)
            }
            is Div.f -> {
                val childDivBuilders =
                    DivChildExtractors.buildItems(divValue.d(), expressionResolver)
                wrapItems(childDivBuilders)
            }
            is Div.d -> {
                val childDivBuilders =
                    DivChildExtractors.buildItems(divValue.d(), expressionResolver)
                wrapItems(childDivBuilders)
            }
            is Div.j -> {
                val childDivBuilders =
                    DivChildExtractors.buildItems(divValue.d(), expressionResolver)
                wrapItems(childDivBuilders)
            }

            is Div.p -> {
                val childDivBuilders =
                    DivChildExtractors.buildItems(divValue.d(), expressionResolver)
                wrapItems(childDivBuilders)
            }

            // Для состояния берутся только дочерние элементы активного состояния
            is Div.n -> {
                // When there is no active state, or the active state has no content, the result is
                // empty; otherwise it is exactly one child at index 0.
                val activeState = divValue.d().findActiveState(expressionResolver)

                if (activeState != null) {
                    val items = activeState.c
                        ?.let { states ->
                            DivChildExtractors.toItem(states, expressionResolver)
                        }

                    items?.let { states ->
                        wrapItems(listOf(states))
                    } ?: emptyList()
                } else
                    emptyList()
            }
        }

    }

    /**
     * Indices follow the order of the given list starting at 0, and every child shares this item's
     * lastExistingParent.
     */
    fun wrapItems(items: List<DivItemBuilderResult>): List<SharingItem> {
        return items
            .mapIndexed { index, r -> SharingItem(r, index, lastExistingParent) }
    }
}

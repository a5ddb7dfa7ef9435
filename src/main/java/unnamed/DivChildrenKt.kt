/*
 * Lists a div's child items for a given expression resolver: leaf kinds give an empty list, while
 * container kinds pass their d() value and the resolver to DivChildExtractors.buildItems and
 * return its result, which may be null, unchanged. createResolvedDiv separately wraps a div as the
 * root of a DivTreeWalker.
 */
package unnamed

import com.yandex.div2.Div

internal fun Div.children(resolver: ExpressionResolver): List<DivItemBuilderResult>? =
    collectChildren(resolver)

private fun Div.collectChildren(resolver: ExpressionResolver): List<DivItemBuilderResult>? {
    // The when is used as an expression with no else branch, so it has to name every subtype to
    // compile, and a new subtype must be placed in one of the two groups.
    return when (this) {
        // These kinds of div have no child divs
        is Div.q -> emptyList()
        is Div.g -> emptyList()
        is Div.e -> emptyList()
        is Div.l -> emptyList()
        is Div.h -> emptyList()
        is Div.m -> emptyList()
        is Div.i -> emptyList()
        is Div.c -> emptyList()
        is Div.k -> emptyList()
        is Div.r -> emptyList()
        is Div.o -> emptyList()
        is Div.b -> getChildren(resolver)
        is Div.f -> getChildren(resolver)
        is Div.d -> getChildren(resolver)
        is Div.j -> getChildren(resolver)
        is Div.p -> getChildren(resolver)
        is Div.n -> getChildren(resolver)
    }
}

/**
 * The six getChildren overloads differ only in receiver type; each is needed because d() is looked
 * up on the concrete subtype.
 */
private fun Div.b.getChildren(resolver: ExpressionResolver): List<DivItemBuilderResult>? {
    return DivChildExtractors.buildItems(
        value = this.d(),
        resolver = resolver,
    )
}

private fun Div.f.getChildren(resolver: ExpressionResolver): List<DivItemBuilderResult>? {
    return DivChildExtractors.buildItems(
        value = this.d(),
        resolver = resolver,
    )
}

private fun Div.d.getChildren(resolver: ExpressionResolver): List<DivItemBuilderResult>? {
    return DivChildExtractors.buildItems(
        value = this.d(),
        resolver = resolver,
    )
}

private fun Div.j.getChildren(resolver: ExpressionResolver): List<DivItemBuilderResult>? {
    return DivChildExtractors.buildItems(
        value = this.d(),
        resolver = resolver,
    )
}

private fun Div.p.getChildren(resolver: ExpressionResolver): List<DivItemBuilderResult>? {
    return DivChildExtractors.buildItems(
        value = this.d(),
        resolver = resolver,
    )
}

private fun Div.n.getChildren(resolver: ExpressionResolver): List<DivItemBuilderResult>? {
    return DivChildExtractors.buildItems(
        value = this.d(),
        resolver = resolver,
    )
}

internal fun Div.createResolvedDiv(
    resolver: ExpressionResolver,
): DivTreeWalker {
    return DivTreeWalker(
        root = this,
        initialResolver = resolver,
    )
}

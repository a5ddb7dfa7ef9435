/*
 * Collects menu components and filter predicates, then builds a TextContextMenuData from them.
 * addComponent, addSeparator and addFilter only append to two vectors. build reads both vectors,
 * so each filter applies to every component no matter which was added first, and calling build
 * again repeats the same pass.
 */
package unnamed

private class ComponentCollector {
    private val components = MutableVector<TextContextMenuComponent>()
    private val filters = MutableVector<(TextContextMenuComponent) -> Boolean>()

    fun addComponent(component: TextContextMenuComponent) {
        components.add(component)
    }

    fun addFilter(filter: (TextContextMenuComponent) -> Boolean) {
        filters.add(filter)
    }

    fun addSeparator() {
        components.add(DefaultSeparator)
    }

    /**
     * Separators skip the filters. A leading separator, a separator right after another kept
     * separator, and a trailing separator are dropped. Example: [sep, A, sep, sep, B, sep] gives
     * [A, sep, B].
     */
    fun build(): TextContextMenuData {
        var precedingComponent: TextContextMenuComponent? = null
        val resultComponents = MutableVector<TextContextMenuComponent>()
        var isFirstComponent = true

        components.forEach { component ->
            // Ignore leading separators
            if (isFirstComponent && component == DefaultSeparator) return@forEach
            isFirstComponent = false
            // Ignore consecutive separators
            if (component.isSeparator() && precedingComponent.isSeparator()) return@forEach

            // Ignore components rejected by the active filters.
            if (!component.isSeparator() && !filters.all { filter -> filter(component) }) return@forEach

            resultComponents.add(component)
            // Only kept items advance this, so in [A, sep, B, sep, C] with B rejected, the second
            // sep is compared with the first and dropped, giving [A, sep, C].
            precedingComponent = component
        }

        // Ignore the last component if it's a separator
        resultComponents.lastOrNull()?.let { lastComponent ->
                if (lastComponent.isSeparator()) {
                    resultComponents.removeAt(resultComponents.lastIndex)
                }
            }

        return TextContextMenuData(resultComponents.asMutableList())
    }
}

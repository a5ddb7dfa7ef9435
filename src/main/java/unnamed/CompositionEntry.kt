package unnamed

/**
 * The compositions a tree is built from (TreeBuilderKt's build), as [CompositionTreeBuilder] takes
 * them.
 */
typealias CompositionEntry = Composition4

package unnamed

/**
 * The search screen's handler of its div actions (deep links among them): the [ActionHandler] that
 * SearchFragment_MembersInjector injects into SearchFragment.actionHandler.
 */
typealias DeepLinkActionDelegate = ActionHandler

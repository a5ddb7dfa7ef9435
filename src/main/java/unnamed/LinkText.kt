package unnamed

/** A link's text inside a longer text (rule 1: the tree's v2 [ru.lorrevio.client.v2.view.LinkInfo]). */
typealias LinkText = ru.lorrevio.client.v2.view.LinkInfo

package unnamed

import ru.lorrevio.client.v3.ui.popup.PopupUIFactory

/**
 * The texts, image and button of an error popup for its [ru.lorrevio.client.v3.ui.popup.PopupType]: the tree's
 * [PopupUIFactory].
 */
typealias ErrorUiFactory = PopupUIFactory

package edna.chatcenter.ui.visual.uiStyle.settings.flows

import edna.chatcenter.ui.visual.uiStyle.settings.components.iconButton.IconButtonChatStyle
import edna.chatcenter.ui.visual.uiStyle.settings.components.loadingIndicator.LoadingIndicatorChatStyle
import edna.chatcenter.ui.visual.uiStyle.settings.styles.SearchChatComponent
import java.io.Serializable

/**
 * Style class for enable modify some parameters from [SearchFlow].
 *
 * @param searchBar a [SearchChatComponent] which represents the search bar style
 * @param backgroundColor a [Int] which represents the background color
 * @param searchButton a [IconButtonChatStyle] which represents the search button style
 * @param loaderStyle a [LoadingIndicatorChatStyle] which represents the loading indicator style
 * @param clearInputBtn a [IconButtonChatStyle] which represents the clear input button style
 */
data class SearchFlow(var searchBar: SearchChatComponent, var backgroundColor: Int? = null, var searchButton: IconButtonChatStyle? = null, var loaderStyle: LoadingIndicatorChatStyle? = null, var clearInputBtn: IconButtonChatStyle? = null) : Serializable{
}

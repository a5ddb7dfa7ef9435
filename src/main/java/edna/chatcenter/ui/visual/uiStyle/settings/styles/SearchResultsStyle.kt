/*
 * Groups optional styling for search results into one mutable holder of nullable Int values.
 */
package edna.chatcenter.ui.visual.uiStyle.settings.styles

/**
 * Each property defaults to null, so callers set only the values they need; as a data class it
 * also gives value equality and copy for making variants.
 */
data class SearchResultsStyle(var searchResultsItemNameTextColor: Int? = null,
                              var searchResultsItemMessageTextColor: Int? = null,
                              var searchResultsItemDateTextColor: Int? = null,
                              var searchResultsDividerColor: Int? = null,
                              var searchResultsItemRightArrowDrawable: Int? = null,
                              var searchResultsItemRightArrowTintColor: Int? = null,
                              var searchResultsNoItemsImageDrawable: Int? = null,
                              var searchResultsNoItemsTextColor: Int? = null,
                              var backgroundColor: Int? = null,
                              var searchResultsItemTextHighlightColor: Int? = null
)

package unnamed

/**
 * One profile of the search screen's results (SearchFragment opens its profile): the search
 * results' item, SearchResultItem.
 */
typealias SearchListItem = SearchResultItem

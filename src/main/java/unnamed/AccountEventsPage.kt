package unnamed

/**
 * A page of account events as the repository loads it: the paging interactor's page
 * (AccountEventListInteractor hands fetchEvents/loadEventsPage on as its PagingListData).
 */
typealias AccountEventsPage = PagingListData

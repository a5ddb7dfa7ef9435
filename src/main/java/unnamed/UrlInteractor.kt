package unnamed

/** The notice URL interactor under the name some of its users import. */
typealias UrlInteractor = ru.lorrevio.client.v3.domain.controller.notice.action.UniNoticeUrlInteractor

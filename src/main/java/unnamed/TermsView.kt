package unnamed

/**
 * The screen that [TermsPresenter] serves: it opens the data protection terms page from it, so
 * all it needs is to be a view source (lifecycle, activity owner, activity navigation).
 */
interface TermsView : ViewSource

package unnamed

/**
 * The screen that [OrderUrlPresenter] serves: it opens an order's URL from it, so all it needs is
 * to be a view source (lifecycle, activity owner, activity navigation).
 */
interface OrderView : ViewSource

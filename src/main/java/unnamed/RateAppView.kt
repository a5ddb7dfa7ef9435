package unnamed

interface RateAppView : BaseView {
    fun showFeedbackForm()
}

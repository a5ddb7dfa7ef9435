package unnamed

/**
 * What the incoming call notice reports: a click on the notice, its closing by a swipe, and its
 * accept and decline buttons.
 */
interface IncomingCallListener {

    fun onNoticeClicked()

    fun onNoticeClosed()

    fun onAcceptClicked()

    fun onDeclineClicked()
}

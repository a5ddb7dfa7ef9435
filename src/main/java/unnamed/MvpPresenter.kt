package unnamed

/**
 * Presenter of an SDK screen; the screen's fragment hands it each step of its lifecycle.
 */
interface MvpPresenter {

    /**
     * True when the presenter handled the back press itself.
     */
    fun onBackPressed(): Boolean = false

    fun onViewCreated() {}

    fun onStart() {}

    fun onResume() {}

    fun onPause() {}

    fun onStop() {}

    fun onDestroy() {}

    fun onDestroyView() {}
}

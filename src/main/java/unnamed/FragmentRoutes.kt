package unnamed

/**
 * Fragment result keys of screens opened for a result: the opener listens under the key, the
 * opened screen sends under the same key.
 */
object FragmentRoutes {

    /** Upload permission set-up tells the choose-source screen how it went. */
    const val uploadResultKey: String = "upload_permission_result"

    /** The item chosen in a bottom sheet, under the key the sheet sends it with. */
    fun bottomSheetRequestKey(): String = ResultRequestKeys.itemSelectedKey()

    fun getBottomSheetRequestKey(): String = bottomSheetRequestKey()

    fun bottomSheetResultKey(): String = bottomSheetRequestKey()

    /** The theme screen is done. */
    fun getResultKey(): String = "account_theme_result"

    object fillProfile {
        /** The fill-profile prompt was left without filling. */
        const val interruptResultKey: String = "fill_profile_interrupt_result"
    }
}

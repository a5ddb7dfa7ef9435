package unnamed

import ru.lorrevio.client.api.ql.type.SearchMode

/**
 * Paging state of one wave's user list (WaveUsersInteractor): the wave and its alias, the search
 * mode and cursor the next page continues from, and whether the strict search came back empty.
 * A new wave ([setWave]) starts over in strict mode without a cursor; [setNeedsRefresh] comes
 * before every weak fetch, so from there on pages continue in weak mode.
 */
class PaginationState {

    var waveId: Int? = null
        private set

    var alias: String? = null
        private set

    var searchMode: SearchMode = SearchMode.strict
        private set

    var cursor: String? = null
        private set

    /** True when the strict search found nobody and the list is refilled by the weak one. */
    var isEmptyResult: Boolean = false
        private set

    fun setWave(waveId: Int, alias: String) {
        this.waveId = waveId
        this.alias = alias
        searchMode = SearchMode.strict
        cursor = null
        isEmptyResult = false
    }

    fun setNeedsRefresh(needsRefresh: Boolean) {
        isEmptyResult = needsRefresh
        searchMode = SearchMode.weak
    }

    fun updateCursor(cursor: String?) {
        this.cursor = cursor
    }
}

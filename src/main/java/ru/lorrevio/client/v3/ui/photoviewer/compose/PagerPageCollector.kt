/*
 * Collects pager page numbers and turns each one into a photo index. It shifts the stored index by
 * the distance from the last page it saw, taken modulo the list size. It then stores the new page
 * and index and reports SetCurrentPhoto for that photo. Empty lists are ignored.
 */
package ru.lorrevio.client.v3.ui.photoviewer.compose

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.FlowCollector
import ru.lorrevio.client.v3.ui.photoviewer.model.PhotoViewerAction
import ru.lorrevio.client.v2.view.support.view.PhotoItem

private class PagerPageCollector(
    private val pages: State<List<PhotoItem>>,
    private val basePage: MutableIntState,
    private val currentIndex: MutableIntState,
    private val onAction: (PhotoViewerAction) -> Unit,
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        onPageSelected(value)
    }

    private fun onPageSelected(page: Int) {
        val pages = pages.value
        if (pages.isEmpty()) return
        // Страницы пейджера зациклены, поэтому индекс фото берётся по модулю числа фото
        val newIndex = (page - basePage.intValue + currentIndex.intValue).mod(pages.size)
        // For example, page 10 after base 8, with index 4 of 5 photos, gives (10 - 8 + 4).mod(5) =
        // 1, and 10 becomes the new base.
        basePage.intValue = page
        currentIndex.intValue = newIndex
        pages.getOrNull(newIndex)?.let { photo ->
            onAction(PhotoViewerAction.SetCurrentPhoto(photo.id.toLong()))
        }
    }
}

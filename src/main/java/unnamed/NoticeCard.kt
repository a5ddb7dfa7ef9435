/*
 * Wraps an encounter item's inline notice in a CardSurface and hands the navigator, notice handler
 * and action executor factory straight to NoticeForm. Both button callbacks send onAction the same
 * NoticeFormOpened side effect carrying the item's notice, so the caller gets an identical event
 * from either button.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.lorrevio.client.v3.mvp.encounters.EncountersSideEffect
import ru.lorrevio.client.v3.ui.encounters.adapter.item.InlineNoticeCardItem

@Composable
fun NoticeCard(
    modifier: Modifier = Modifier,
    item: InlineNoticeCardItem,
    navigator: ActivityNavigator,
    noticeHandler: NoticeHandler,
    actionExecutorFactory: NoticeActionExecutorFactory,
    onAction: (EncountersSideEffect) -> Unit
) {
    CardSurface(modifier) {
        NoticeForm(
            item.inlineNotice,
            navigator,
            noticeHandler,
            actionExecutorFactory,
            onFirstButtonAction = { onAction(EncountersSideEffect.NoticeFormOpened(item.inlineNotice)) },
            onSecondButtonAction = { onAction(EncountersSideEffect.NoticeFormOpened(item.inlineNotice)) },
        )
    }
}

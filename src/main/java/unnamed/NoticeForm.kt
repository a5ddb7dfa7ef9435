package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ru.lorrevio.client.v2.network.api.data.notice.NoticeId
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutor
import ru.lorrevio.client.v3.mvp.notice.model.NoticeFormInfo
import ru.lorrevio.client.v3.ui.notice.PackingStyle

/**
 * An inline notice drawn in place (the encounters' notice card): the notice's content as
 * InlineNoticeStub shows it, and its buttons run the notice's main and auxiliary actions through an
 * executor made for this notice, then report to [onFirstButtonAction] / [onSecondButtonAction].
 * [navigator] and [noticeHandler] are the card's; the executor needs neither.
 */
@Composable
fun NoticeForm(
    notice: NoticeFormInfo,
    navigator: ActivityNavigator,
    noticeHandler: NoticeHandler,
    actionExecutorFactory: NoticeActionExecutorFactory,
    onFirstButtonAction: () -> Unit,
    onSecondButtonAction: () -> Unit,
) {
    val executor = remember(notice) { actionExecutorFactory.createForForm(notice) }
    val state = remember(notice) {
        NoticeUiState(
            isImportant = notice.isBlocking || notice.noticeId == NoticeId.VIDEO_CALL_PROMO.id,
            iconRes = notice.icon ?: notice.localInfo?.imageRes,
            title = notice.noticeTitle,
            text = notice.text,
            auxText = notice.auxText,
            primaryActionButton = notice.actionButton,
            auxiliaryActionButton = notice.auxButton,
            isVisible = true
        )
    }
    UniNoticeContent(
        state = state,
        packingStyle = PackingStyle.SEPARATELY,
        onPrimaryClick = {
            executor.execute(NoticeActionExecutor.ActionType.MAIN)
            onFirstButtonAction()
        },
        onAuxiliaryClick = {
            executor.execute(NoticeActionExecutor.ActionType.AUXILIARY)
            onSecondButtonAction()
        },
        onUrlClick = { false },
    )
}

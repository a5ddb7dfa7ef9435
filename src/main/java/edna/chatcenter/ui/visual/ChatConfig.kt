package edna.chatcenter.ui.visual

import edna.chatcenter.core.config.ChatConfigCore
import edna.chatcenter.core.config.transport.ChatNetworkConfig
import edna.chatcenter.core.config.transport.ChatTransportConfig
import edna.chatcenter.core.logger.LoggerEdna
import edna.chatcenter.ui.visual.core.PendingIntentCreator
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import unnamed.KeepAnnotation

/**
 * Top-level configuration object for the chat system.
 *
 * This class combines networking configuration with UI behavior options such as
 * attachments, search availability and notifications.
 *
 * @property transportConfig Configuration for the transport layer.
 * @property networkConfig Networking-related parameters.
 * @param keepWebSocketActive If true, the core SDK keeps the web socket active.
 * @property searchEnabled Whether search functionality is enabled in the chat UI.
 * @property userInputEnabled Whether user input is currently enabled.
 * @property autoScrollToLatest Automatically scroll to the latest message.
 * @property linkPreviewEnabled Enables or disables hyperlink preview in message bubbles.
 * @property voiceRecordingEnabled Enables or disables voice recording feature.
 * @property permissionsDescriptionDialogsEnabled - If set to true, dialogs describing the reason
 * for requesting permissions are enabled.
 * @property attachmentsEnabled - Whether attachments are enabled. Defaults to `true`.
 * @property notificationImportance The importance used for notifications. Defaults to 3.
 * @property surveyCompletionDelay The delay before displaying a survey after the chat ends.
 * If not set, the default value is 3.
 * @property inputEnabledDuringQuickReplies When set to `true`, the input box remains enabled
 * while quick replies are displayed.
 * @property pendingIntentCreator The [PendingIntentCreator] instance used to create pendingIntents.
 * If not explicitly provided, a default implementation ([DefaultPendingIntentCreator]) is used.
 * A custom implementation can be supplied to override the default behavior.
 * @param keepSocketActiveDuringOperatorSession Passed to the core configuration.
 * @property disabledUserInput - The [MutableSharedFlow] property used to inform the app when
 * user input is disabled or enabled within the SDK.
 */
class ChatConfig(
    transportConfig: ChatTransportConfig,
    networkConfig: ChatNetworkConfig,
    keepWebSocketActive: Boolean = false,
    @KeepAnnotation
    var searchEnabled: Boolean = false,
    val attachmentsEnabled: Boolean = true,
    @KeepAnnotation
    var linkPreviewEnabled: Boolean = false,
    @KeepAnnotation
    var voiceRecordingEnabled: Boolean = false,
    val permissionsDescriptionDialogsEnabled: Boolean = false,
    @KeepAnnotation
    val autoScrollToLatest: Boolean = false,
    val notificationImportance: Int = 3,
    @KeepAnnotation
    val surveyCompletionDelay: Int = 3,
    val inputEnabledDuringQuickReplies: Boolean = false,
    @Transient
    var pendingIntentCreator: PendingIntentCreator = defaultPendingIntentCreator(),
    keepSocketActiveDuringOperatorSession: Boolean = false
) : ChatConfigCore(transportConfig, networkConfig, keepWebSocketActive, keepSocketActiveDuringOperatorSession) {

    /**
     * Called once for each instance that gets no creator, so configs never share a default
     * creator.
     */
    companion object {
        private fun defaultPendingIntentCreator(): PendingIntentCreator {
            return DefaultPendingIntentCreator()
        }
    }

    /**
     * Replays the latest value to new collectors; with no extra buffer and DROP_OLDEST, tryEmit
     * never fails and a new value replaces an uncollected one. Not serialized; when null, changes
     * to userInputEnabled are not emitted.
     */
    @Transient
    @JvmField
    internal var disabledUserInput: MutableSharedFlow<Boolean>? = MutableSharedFlow<Boolean>(replay = 1, extraBufferCapacity = 0, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * Whether user input is enabled. Defaults to `true`.
     * Every change is emitted, inverted, to [disabledUserInput].
     */
    var userInputEnabled: Boolean = true
        set(value) {
            LoggerEdna.info("userInputEnabled is set to $value in \"${ChatConfig::class.simpleName}\"")
            // Emits the inverted value before the field is stored, and on every assignment, even
            // when the value is unchanged.
            disabledUserInput?.tryEmit(!value)
            field = value
        }

    /** Whether files can be sent from the chat: [attachmentsEnabled], under the name the chat screen reads. */
    val filesSendingEnabled: Boolean
        get() = attachmentsEnabled

    /** Whether pictures can be embedded in a message from the input; also [attachmentsEnabled]. */
    val isEmbeddingAvailable: Boolean
        get() = attachmentsEnabled

    /**
     * Lists only some fields; attachments, notification and survey settings, quick replies and the
     * creator are left out.
     */
    override fun toString(): String {
        return "ChatConfig(transportConfig=$transportConfig, networkConfig=$networkConfig, searchEnabled=$searchEnabled, " +
                "userInputEnabled=$userInputEnabled, keepSocketActive=$keepWebSocketActive, " +
                "keepSocketActiveDuringOperatorSession=$keepSocketActiveDuringOperatorSession, " +
                "autoScrollToLatest=$autoScrollToLatest, linkPreviewEnabled=$linkPreviewEnabled, " +
                "historyLoadingCount=$historyLoadingCount, voiceRecordingEnabled=$voiceRecordingEnabled)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An instance of a subclass never equals a ChatConfig, and the reverse.
        if (javaClass != other?.javaClass) return false
        val that = (other as ChatConfig)
        // Only the fields below take part in equality; transportConfig, networkConfig,
        // pendingIntentCreator and inputEnabledDuringQuickReplies are ignored.
        if (searchEnabled != that.searchEnabled) return false
        if (userInputEnabled != that.userInputEnabled) return false
        if (attachmentsEnabled != that.attachmentsEnabled) return false
        if (linkPreviewEnabled != that.linkPreviewEnabled) return false
        if (voiceRecordingEnabled != that.voiceRecordingEnabled) return false
        if (permissionsDescriptionDialogsEnabled != that.permissionsDescriptionDialogsEnabled) return false
        if (autoScrollToLatest != that.autoScrollToLatest) return false
        if (historyLoadingCount != that.historyLoadingCount) return false
        if (surveyCompletionDelay != that.surveyCompletionDelay) return false
        if (notificationImportance != that.notificationImportance) return false
        // Only whether each flow is present is compared, not the flow objects themselves.
        if ((disabledUserInput == null) != (that.disabledUserInput == null)) return false
        return true
    }

    /**
     * Hashes exactly the fields equals compares, in the same order, so equal configs hash equally;
     * change both together. Booleans use their own hashCode, Ints are added as they are.
     */
    override fun hashCode(): Int {
        var result = searchEnabled.hashCode()
        result = 31 * result + userInputEnabled.hashCode()
        result = 31 * result + attachmentsEnabled.hashCode()
        result = 31 * result + linkPreviewEnabled.hashCode()
        result = 31 * result + voiceRecordingEnabled.hashCode()
        result = 31 * result + permissionsDescriptionDialogsEnabled.hashCode()
        result = 31 * result + autoScrollToLatest.hashCode()
        result = 31 * result + historyLoadingCount
        result = 31 * result + surveyCompletionDelay
        result = 31 * result + notificationImportance
        // A null flow contributes 0.
        result = 31 * result + (if (disabledUserInput != null) 1 else 0)
        return result
    }
}

/*
 * Sends user phrases over the websocket transport, keeps a queue of unsent phrases that a
 * background loop resends while the view is active, and pages chat history from the server into
 * the database. Text phrases go straight to the transport, while phrases with files first upload
 * the file and any quoted file, then download image previews in parallel, and only then send. One
 * coroutine scope owns the resend loop, history paging and file sends; onViewDestroy cancels it
 * and onViewStart rebuilds it. The history cursor and completion flag persist across downloads
 * until onViewDestroy resets them.
 */
package edna.chatcenter.core.utils.messenger

import android.content.Context
import android.net.Uri
import edna.chatcenter.core.R
import edna.chatcenter.core.chatUpdates.ChatUpdateProcessor
import edna.chatcenter.core.config.ChatConfigCore
import edna.chatcenter.core.config.ChatUser
import edna.chatcenter.core.logger.LoggerEdna
import edna.chatcenter.core.main.ContextHolder
import edna.chatcenter.core.models.ChatItem
import edna.chatcenter.core.models.ChatItemSendErrorModel
import edna.chatcenter.core.models.ConsultInfo
import edna.chatcenter.core.models.FileDescription
import edna.chatcenter.core.models.MessageStatus
import edna.chatcenter.core.models.UpcomingUserMessage
import edna.chatcenter.core.models.UserPhrase
import edna.chatcenter.core.rest.queries.DatastoreApi
import edna.chatcenter.core.secureDatabase.DatabaseHolder
import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.core.transport.AuthHeadersProvider
import edna.chatcenter.core.transport.HistoryLoader
import edna.chatcenter.core.transport.HistoryParser
import edna.chatcenter.core.transport.TransportException
import edna.chatcenter.core.transport.models.Attachment
import edna.chatcenter.core.transport.websocketGate.WebsocketTransport
import edna.chatcenter.core.utils.ConsultWriter
import edna.chatcenter.core.utils.FileDownloader
import edna.chatcenter.core.utils.FileUtils
import edna.chatcenter.core.utils.getErrorStringResByCode
import edna.chatcenter.core.utils.postFile
import edna.chatcenter.core.utils.internet.NetworkInteractor
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import unnamed.KeepAnnotation

class MessengerImpl(
  private val networkInteractor: NetworkInteractor,
  private val chatUpdateProcessor: ChatUpdateProcessor,
  private val database: DatabaseHolder,
  private val fileUtils: FileUtils,
  private val authHeadersProvider: AuthHeadersProvider
) : Messenger {

  // region permanent scoped objects
  private val context by lazy {
    LocatorContext.locator.resolveInstance(Context::class).instance as Context
  }
  /**
   * A var so recreateUnsentMessagesWith can swap in a whole new list; copy-on-write lets
   * proceedUnsentMessages snapshot it while other calls add or remove.
   */
  private var unsentMessages = CopyOnWriteArrayList<UserPhrase>()
  // endregion

  // region view scoped objects
  private var mainCoroutineScope = CoroutineScope(Dispatchers.Main)
  /**
   * Filled by keepMessageToShowAfterHistory and emptied only by clearMessagesToShowAfterHistory,
   * not by onViewDestroy.
   */
  override val messagesToShowAfterHistory = mutableListOf<ChatItem>()
  private val attachmentsToUpdateAfterHistory = mutableListOf<Attachment>()
  // endregion

  // region history downloading info
  private var lastMessageTimestamp: Long? = null
  private var isDownloadingMessages = false
  private var isAllMessagesDownloaded = false
  private var lastMessages: List<ChatItem> = emptyList()
  /**
   * A page shorter than this ends paging, e.g. 37 items means no more pages, while exactly 100
   * triggers another request.
   */
  private val pageItemsCount = 100

  /**
   * Gates the periodic resend loop only; resendMessages and forceResend ignore it.
   */
  private var isViewActive = false

  /**
   * This flow has no replay or buffer, so an emitted id reaches only collectors that are
   * subscribed at that moment.
   */
  override val resendStream = MutableSharedFlow<String>()

  /**
   * The resend loop starts here only if a ChatUser with a non-blank identifier resolves at
   * construction; otherwise the scope is still active, so onViewStart will not start it until
   * after an onViewDestroy.
   */
  init {
    val user by lazy {
      LocatorContext.locator.resolveInstanceOrNull(ChatUser::class)?.instance as? ChatUser
    }
    val userId = user?.identifier
    if (!userId.isNullOrBlank()) {
      runResendJob()
    }
  }

  private fun checkAndResendPhrase(userPhrase: UserPhrase) {
    // Relies on MessageStatus ordering: anything below SENT is sent again, SENT and later states
    // are skipped.
    if (userPhrase.sentState < MessageStatus.SENT) {
      sendMessage(userPhrase)
    }
  }

  /**
   * Absolute http or https URLs pass through; a relative path such as "a.jpg" becomes the
   * datastore URL followed by "files/a.jpg".
   */
  private fun createDownloadPath(path: String): String {
    return if (path.startsWith(prefix = "http://") || path.startsWith(prefix = "https://")) {
      path
    } else {
      val datastoreApi by lazy {
        LocatorContext.locator.resolveInstance(DatastoreApi::class).instance as DatastoreApi
      }
      val datastoreUrl = datastoreApi.datastoreUrl
      "${datastoreUrl}files/${path}"
    }
  }

  private fun getFileNameForDownload(fileDescription: FileDescription): String {
    val filename = fileDescription.incomingName
    return if (!filename.isNullOrEmpty()) {
      filename
    } else {
      fileUtils.generateFileName(fileDescription)
    }
  }

  /**
   * Shares the instance monitor with the synchronized block in downloadMessagesTillEnd, so a
   * resend pass waits while history paging runs. Iterates a snapshot and does nothing when
   * offline; sending does not remove phrases from the queue.
   */
  @Synchronized
  private fun proceedUnsentMessages() {
    val copy = ArrayList(unsentMessages)
    if (copy.isNotEmpty() && !networkInteractor.hasNoInternet(context)) {
      copy.forEach {
        sendMessage(it)
      }
    }
  }

  /**
   * Each turn checks isViewActive, then waits sendTimeout seconds, e.g. 10 gives 10000 ms; the
   * loop ends when mainCoroutineScope is cancelled.
   */
  private fun runResendJob() {
    val config by lazy {
      LocatorContext.locator.resolveInstance(ChatConfigCore::class).instance as ChatConfigCore
    }
    mainCoroutineScope.launch(Dispatchers.IO) {
      while (mainCoroutineScope.isActive) {
        if (isViewActive) {
          proceedUnsentMessages()
        }
        delay(config.networkConfig.wsConfig.sendTimeout * 1000L)
      }
    }
  }

  /**
   * Any Throwable from upload, preview download or transport is mapped from its message to a
   * string resource and posted as a send error for this phrase's id, so nothing is rethrown to the
   * launching coroutine.
   */
  private suspend fun sendFileMessage(
    userPhrase: UserPhrase,
    consultInfo: ConsultInfo?
  ) {
    try {
      // Only the first attached file is uploaded and sent.
      val fileDescription = userPhrase.files?.firstOrNull()
      val quoteFileDescription = userPhrase.quote?.fileDescription

      val user by lazy {
        LocatorContext.locator.resolveInstanceOrNull(ChatUser::class)?.instance as? ChatUser
      }
      val transport by lazy {
        LocatorContext.locator.resolveInstance(WebsocketTransport::class).instance as WebsocketTransport
      }
      val userId = user?.identifier

      if (!userId.isNullOrBlank()) {
        val filePath = fileDescription?.let {
          postFile(it, userId)
        }

        val quoteFilePath = quoteFileDescription?.let {
          postFile(it, userId)
        }

        // With neither upload path there is nothing to send, so the phrase is dropped after
        // logging.
        if (filePath == null && quoteFilePath == null) {
          LoggerEdna.error("filePath и quoteFilePath равны null, сообщение не будет отправлено")
          return
        }

        if (!fileUtils.isImage(fileDescription) && !fileUtils.isImage(quoteFileDescription)) {
          LoggerEdna.info("Отправляемые файлы не являются изображениями, превью не качаем, отправляем сообщение")
          transport.sendMessage(userPhrase, consultInfo, filePath, quoteFilePath)
          return
        }

        LoggerEdna.info("Загружаем превью для изображений")
        // coroutineScope waits for both preview downloads; if one fails the other is cancelled and
        // the error reaches the catch below, so the message is not sent.
        coroutineScope {
          val downloads = ArrayList<Deferred<Unit>>()
          if (filePath != null && fileDescription != null) {
            downloads.add(
              async(Dispatchers.IO) {
                preparePreview(fileDescription, filePath)
              }
            )
          }
          if (quoteFilePath != null && quoteFileDescription != null) {
            downloads.add(
              async(Dispatchers.IO) {
                preparePreview(quoteFileDescription, quoteFilePath)
              }
            )
          }

          if (downloads.isNotEmpty()) {
            downloads.awaitAll()
          }
          transport.sendMessage(userPhrase, consultInfo, filePath, quoteFilePath)
        }
      } else {
        LoggerEdna.error("Нет userId при отправке файла, выходим")
      }
    } catch (e: Throwable) {
      val errorCode = getErrorStringResByCode(e.message.orEmpty())
      val errorString = context.getString(errorCode)
      val itemSendErrorModel = ChatItemSendErrorModel(null, userPhrase.id, errorString)
      chatUpdateProcessor.postChatItemSendError(itemSendErrorModel)
      LoggerEdna.error(e)
    }
  }

  /**
   * Sets downloadPath before the file name is derived, prefers the small-image URL when
   * toSmallImageUrl gives one, and bridges the downloader callbacks into a suspension. On success
   * the preview Uri is stored and the description persisted; on error the coroutine resumes with
   * that exception, or a generic one when it is null.
   */
  private suspend fun preparePreview(
    fileDescription: FileDescription,
    filePath: String
  ) {
    val path = createDownloadPath(filePath)
    fileDescription.downloadPath = path
    val fileName = getFileNameForDownload(fileDescription)
    suspendCancellableCoroutine<Unit> { cont ->
      FileDownloader(
        fileUtils.toSmallImageUrl(path) ?: path,
        fileName,
        context,
        object : FileDownloader.DownloadListener {
          override fun onComplete(file: File) {
            fileDescription.imagePreviewUri = Uri.fromFile(file)
            database.updateFileDescription(fileDescription)
            cont.resume(Unit)
          }

          override fun onFileDownloadError(e: Exception?) {
            cont.resumeWithException(e ?: Exception("Ошибка загрузки файла"))
          }
        },
        authHeadersProvider
      ).download()
    }
  }

  /**
   * Runs on the caller's thread with no file paths.
   */
  private fun sendTextMessage(userPhrase: UserPhrase, consultInfo: ConsultInfo?) {
    val transport by lazy {
      LocatorContext.locator.resolveInstance(WebsocketTransport::class).instance as WebsocketTransport
    }
    transport.sendMessage(userPhrase, consultInfo, null, null)
  }

  /**
   * Duplicates are detected with contains, i.e. equals, while removal elsewhere matches with
   * isTheSameItem.
   */
  override fun addMsgToResendQueue(userPhrase: UserPhrase) {
    if (!unsentMessages.contains(userPhrase)) {
      unsentMessages.add(userPhrase)
    }
  }

  override fun clearAttachmentsToShowAfterHistory() {
    attachmentsToUpdateAfterHistory.clear()
  }

  override fun clearMessagesToShowAfterHistory() {
    messagesToShowAfterHistory.clear()
  }

  override fun convertUpcomingMessage(message: UpcomingUserMessage): UserPhrase {
    val phrase = UserPhrase(
      message.text,
      message.quote,
      System.currentTimeMillis(),
      message.fileDescription,
      null
    )
    phrase.copy = message.copied
    phrase.campaignMessage = message.campaignMessage
    return phrase
  }

  @KeepAnnotation
  override fun downloadMessagesTillEnd(): SharedFlow<List<ChatItem>> {
    // replay = 1 lets a collector that subscribes after emission still get the latest page or the
    // final list.
    val messagesFlow = MutableSharedFlow<List<ChatItem>>(replay = 1)
    val historyLoader by lazy {
      LocatorContext.locator.resolveInstance(HistoryLoader::class).instance as HistoryLoader
    }
    val historyParser by lazy {
      LocatorContext.locator.resolveInstance(HistoryParser::class).instance as HistoryParser
    }
    mainCoroutineScope.launch(Dispatchers.IO) {
      // The whole paging loop holds the instance lock, so a second call waits; once it gets in,
      // isAllMessagesDownloaded is already set and it emits only the full database list.
      synchronized(this@MessengerImpl) {
        if (isDownloadingMessages) {
          return@launch
        }

        isDownloadingMessages = true
        LoggerEdna.debug("RestQuery", "downloadMessagesTillEnd")
        while (!isAllMessagesDownloaded) {
          val history = historyLoader.getHistorySync(
            lastMessageTimestamp,
            pageItemsCount
          )

          val msgs = historyParser.getChatItems(history)
          // A parse failure posts an error, clears the flag and ends without the final full-list
          // emission.
          if (msgs == null) {
            val chatException = TransportException(
              ContextHolder.context.getString(R.string.ecc_error_when_history_load)
            )
            chatUpdateProcessor.postError(chatException)
            isDownloadingMessages = false
            return@launch
          }

          // An empty page marks the history complete; continue then exits the loop.
          if (msgs.isEmpty()) {
            isAllMessagesDownloaded = true
            continue
          }

          // The first item's timestamp becomes the cursor for the next request.
          lastMessageTimestamp = msgs[0].timeStamp
          isAllMessagesDownloaded = msgs.size < pageItemsCount
          saveMessages(msgs)
          messagesFlow.tryEmit(msgs)
        }

        LoggerEdna.debug("RestQuery", "Messages are loaded")
        isDownloadingMessages = false
        // Reads every stored item, from offset 0 up to Int.MAX_VALUE, as the final emission.
        messagesFlow.tryEmit(database.getChatItems(0, Int.MAX_VALUE))
      }
    }
    return messagesFlow
  }

  /**
   * Drops matching queue entries, then sends again only if the phrase is still below SENT.
   */
  override fun forceResend(userPhrase: UserPhrase) {
    val messages = unsentMessages
    messages.removeAll(messages.filter { it.isTheSameItem(userPhrase) })
    checkAndResendPhrase(userPhrase)
  }

  override fun getAttachmentUpdatesToShowAfterHistory(): List<Attachment> =
    attachmentsToUpdateAfterHistory

  @KeepAnnotation
  override fun isEqualsToPreviousSaved(chatItems: List<ChatItem>): Boolean {
    return chatItems == lastMessages
  }

  override fun keepAttachmentsUpdateToShowAfterHistory(attachments: List<Attachment>) {
    attachmentsToUpdateAfterHistory.addAll(attachments)
  }

  override fun keepMessageToShowAfterHistory(chatItem: ChatItem) {
    LoggerEdna.info("Сообщение отложено для показа после загрузки истории")
    messagesToShowAfterHistory.add(chatItem)
  }

  /**
   * Resetting the cursor and completion flag makes the next downloadMessagesTillEnd start again
   * from the first page.
   */
  override fun onViewDestroy() {
    onViewStop()
    isAllMessagesDownloaded = false
    lastMessageTimestamp = null
    // Stops the resend loop, history paging and file sends. onViewStart creates a new scope and
    // restarts the resend loop.
    mainCoroutineScope.cancel()
  }

  override fun onViewStart() {
    isViewActive = true
    // The scope is replaced only after it was cancelled, so repeated starts do not launch extra
    // resend loops.
    if (!mainCoroutineScope.isActive) {
      mainCoroutineScope = CoroutineScope(Dispatchers.Main)
      runResendJob()
    }
  }

  override fun onViewStop() {
    isViewActive = false
  }

  override fun queueMessageSending(userPhrase: UserPhrase) {
    sendMessage(userPhrase)
  }

  override fun recreateUnsentMessagesWith(phrases: List<UserPhrase>) {
    synchronized(unsentMessages) {
      // Replaces the queue wholesale; duplicates in phrases are kept.
      unsentMessages = CopyOnWriteArrayList(phrases)
    }
  }

  override fun removeUserMessageFromQueue(userPhrase: UserPhrase) {
    val messages = unsentMessages
    messages.removeAll(messages.filter { it.isTheSameItem(userPhrase) })
  }

  /**
   * One immediate pass on IO, regardless of isViewActive.
   */
  override fun resendMessages() {
    mainCoroutineScope.launch(Dispatchers.IO) {
      proceedUnsentMessages()
    }
  }

  override fun saveMessages(chatItems: List<ChatItem>) {
    database.putChatItems(chatItems)
    lastMessages = chatItems
  }

  override fun sendMessage(userPhrase: UserPhrase) {
    // Announces the id on resendStream first; only collectors subscribed at that moment receive
    // it.
    userPhrase.id?.let {
      mainCoroutineScope.launch { resendStream.emit(it) }
    }

    val writer = ConsultWriter()
    var consultInfo: ConsultInfo? = null
    val quote = userPhrase.quote
    if (quote != null) {
      val hasConsult = quote.isFromConsult
      val consultId = quote.quotedPhraseConsultId
      // Consult info is looked up only for a quote from a consultant that carries a consultant id.
      if (hasConsult && consultId != null) {
        consultInfo = writer.getConsultInfo(consultId)
      }
    }

    // File phrases are sent asynchronously on IO in mainCoroutineScope, so cancelling it aborts
    // them; text phrases are sent immediately.
    if (userPhrase.hasFile()) {
      mainCoroutineScope.launch(Dispatchers.IO) {
        sendFileMessage(
          userPhrase,
          consultInfo
        )
      }
    } else {
      sendTextMessage(userPhrase, consultInfo)
    }
  }
}

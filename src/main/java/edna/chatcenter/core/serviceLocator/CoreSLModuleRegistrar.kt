/*
 * Fills a locator module's declaration registry, keyed by class, with a factory for each core chat
 * type, skipping any key that is already present so earlier registrations take precedence.
 * Factories that need collaborators call module.get() inside their own bodies, so those lookups
 * happen only when a factory runs, not while this registrar executes. Because of that, the order
 * of registrations here does not have to follow the dependency graph. What matters is that every
 * type a factory asks for is in the registry before that factory first runs. Some entries wrap a
 * provider object, and others a lambda that builds a factory and invokes it.
 */
package edna.chatcenter.core.serviceLocator

import android.content.Context
import edna.chatcenter.core.main.ContextHolder

import edna.chatcenter.core.ReadMessagesController
import edna.chatcenter.core.chatUpdates.ChatUpdateProcessor
import edna.chatcenter.core.formatters.JsonFormatter
import edna.chatcenter.core.imageLoaderCore.ImageLoaderOkHttpProvider
import edna.chatcenter.core.preferences.Preferences
import edna.chatcenter.core.rest.queries.RestQueries
import edna.chatcenter.core.secureDatabase.DatabaseHolder
import edna.chatcenter.core.serviceLocator.core.LocatorModule
import edna.chatcenter.core.state.ChatState
import edna.chatcenter.core.transport.AuthHeadersProvider
import edna.chatcenter.core.transport.AuthInterceptor
import edna.chatcenter.core.transport.HistoryLoader
import edna.chatcenter.core.transport.HistoryParser
import edna.chatcenter.core.transport.MessageParser
import edna.chatcenter.core.transport.OutgoingMessageCreator
import edna.chatcenter.core.transport.websocketGate.WebsocketMessageParser
import edna.chatcenter.core.utils.AppInfo
import edna.chatcenter.core.utils.BaseCleaner
import edna.chatcenter.core.utils.ChatItemListFinder
import edna.chatcenter.core.utils.ConsultWriter
import edna.chatcenter.core.utils.DateHelper
import edna.chatcenter.core.utils.DemoModeProvider
import edna.chatcenter.core.utils.DeviceInfo
import edna.chatcenter.core.utils.EdnaPermissionChecker
import edna.chatcenter.core.utils.FileProvider
import edna.chatcenter.core.utils.FileUtils
import edna.chatcenter.core.utils.MediaHelper
import edna.chatcenter.core.utils.WorkerUtils
import edna.chatcenter.core.utils.coroutines.CoroutineDispatchers
import edna.chatcenter.core.utils.history.HistoryRepository
import edna.chatcenter.core.utils.internet.NetworkInteractor
import edna.chatcenter.core.utils.internet.NetworkInteractorImpl
import edna.chatcenter.core.utils.messenger.Messenger

/**
 * Registers the core dependencies as lazy singletons. A type that is already
 * declared in the module keeps its existing declaration.
 */
internal object CoreSLModuleRegistrar : (LocatorModule) -> Unit {
    /**
     * To replace a core type, for example with a test double, put its class into
     * module.declarationRegistry before this is called. Running it again on the same module adds
     * nothing for keys that are already set.
     */
    override operator fun invoke(module: LocatorModule) {
        // The containsKey guard, repeated for every type below, makes this registrar fill gaps
        // only. Writing the key unconditionally would overwrite a caller's registration.
        if (!module.declarationRegistry.containsKey(Context::class)) {
            // ContextHolder.context is read when the factory runs, not here, so it has to be set
            // before the first Context lookup rather than before registration.
            module.declarationRegistry[Context::class] = module.lazySingleton { ContextHolder.context }
        }
        if (!module.declarationRegistry.containsKey(CoroutineDispatchers::class)) {
            module.declarationRegistry[CoroutineDispatchers::class] = module.lazySingleton { CoroutineDispatchers() }
        }
        if (!module.declarationRegistry.containsKey(Preferences::class)) {
            // module.get() takes its type argument from the constructor parameter it fills. It
            // therefore returns whatever is registered for that parameter's type, which may be a
            // caller-supplied entry instead of the one registered above.
            module.declarationRegistry[Preferences::class] = module.lazySingleton { Preferences(module.get()) }
        }
        if (!module.declarationRegistry.containsKey(DatabaseHolder::class)) {
            module.declarationRegistry[DatabaseHolder::class] = module.lazySingleton { DatabaseHolder(module.get()) }
        }
        if (!module.declarationRegistry.containsKey(AuthHeadersProvider::class)) {
            module.declarationRegistry[AuthHeadersProvider::class] = module.lazySingleton { AuthHeadersProvider() }
        }
        if (!module.declarationRegistry.containsKey(OutgoingMessageCreator::class)) {
            // Unlike the lambda entries, OutgoingMessageCreatorProvider(module) is constructed
            // right now, at registration; only the object it produces is left to lazySingleton.
            // The HistoryLoader, Messenger and HistoryRepository providers below are built at
            // registration the same way.
            module.declarationRegistry[OutgoingMessageCreator::class] = module.lazySingleton(OutgoingMessageCreatorProvider(module))
        }
        if (!module.declarationRegistry.containsKey(AuthInterceptor::class)) {
            module.declarationRegistry[AuthInterceptor::class] = module.lazySingleton { AuthInterceptor(module.get()) }
        }
        if (!module.declarationRegistry.containsKey(ConsultWriter::class)) {
            module.declarationRegistry[ConsultWriter::class] = module.lazySingleton { ConsultWriter() }
        }
        if (!module.declarationRegistry.containsKey(ChatUpdateProcessor::class)) {
            module.declarationRegistry[ChatUpdateProcessor::class] = module.lazySingleton { ChatUpdateProcessor() }
        }
        if (!module.declarationRegistry.containsKey(NetworkInteractor::class)) {
            // The key is the NetworkInteractor interface while the instance is
            // NetworkInteractorImpl, so consumers are matched by the interface type. A caller that
            // registered NetworkInteractor beforehand suppresses this implementation entirely.
            module.declarationRegistry[NetworkInteractor::class] = module.lazySingleton { NetworkInteractorImpl() }
        }
        if (!module.declarationRegistry.containsKey(HistoryLoader::class)) {
            module.declarationRegistry[HistoryLoader::class] = module.lazySingleton(HistoryLoaderProvider(module))
        }
        if (!module.declarationRegistry.containsKey(JsonFormatter::class)) {
            module.declarationRegistry[JsonFormatter::class] = module.lazySingleton { JsonFormatter() }
        }
        if (!module.declarationRegistry.containsKey(MessageParser::class)) {
            module.declarationRegistry[MessageParser::class] = module.lazySingleton { MessageParser() }
        }
        if (!module.declarationRegistry.containsKey(WebsocketMessageParser::class)) {
            module.declarationRegistry[WebsocketMessageParser::class] = module.lazySingleton { WebsocketMessageParser(module.get()) }
        }
        if (!module.declarationRegistry.containsKey(AppInfo::class)) {
            module.declarationRegistry[AppInfo::class] = module.lazySingleton { AppInfo(module.get()) }
        }
        if (!module.declarationRegistry.containsKey(DeviceInfo::class)) {
            module.declarationRegistry[DeviceInfo::class] = module.lazySingleton { DeviceInfo() }
        }
        if (!module.declarationRegistry.containsKey(FileProvider::class)) {
            module.declarationRegistry[FileProvider::class] = module.lazySingleton { FileProvider() }
        }
        if (!module.declarationRegistry.containsKey(ChatState::class)) {
            module.declarationRegistry[ChatState::class] = module.lazySingleton { ChatState() }
        }
        if (!module.declarationRegistry.containsKey(DemoModeProvider::class)) {
            module.declarationRegistry[DemoModeProvider::class] = module.lazySingleton { DemoModeProvider(module.get()) }
        }
        if (!module.declarationRegistry.containsKey(HistoryParser::class)) {
            module.declarationRegistry[HistoryParser::class] = module.lazySingleton { HistoryParser() }
        }
        if (!module.declarationRegistry.containsKey(Messenger::class)) {
            module.declarationRegistry[Messenger::class] = module.lazySingleton(MessengerProvider(module))
        }
        if (!module.declarationRegistry.containsKey(HistoryRepository::class)) {
            module.declarationRegistry[HistoryRepository::class] = module.lazySingleton(HistoryRepositoryProvider(module))
        }
        if (!module.declarationRegistry.containsKey(ChatItemListFinder::class)) {
            module.declarationRegistry[ChatItemListFinder::class] = module.lazySingleton { ChatItemListFinder() }
        }
        if (!module.declarationRegistry.containsKey(DateHelper::class)) {
            module.declarationRegistry[DateHelper::class] = module.lazySingleton { DateHelper() }
        }
        if (!module.declarationRegistry.containsKey(MediaHelper::class)) {
            module.declarationRegistry[MediaHelper::class] = module.lazySingleton { MediaHelper(module.get()) }
        }
        if (!module.declarationRegistry.containsKey(EdnaPermissionChecker::class)) {
            module.declarationRegistry[EdnaPermissionChecker::class] = module.lazySingleton { EdnaPermissionChecker(module.get()) }
        }
        if (!module.declarationRegistry.containsKey(WorkerUtils::class)) {
            module.declarationRegistry[WorkerUtils::class] = module.lazySingleton { WorkerUtils() }
        }
        if (!module.declarationRegistry.containsKey(FileUtils::class)) {
            module.declarationRegistry[FileUtils::class] = module.lazySingleton { FileUtils(module.get()) }
        }
        if (!module.declarationRegistry.containsKey(ReadMessagesController::class)) {
            // Here the factory object is created inside the lambda, so
            // ReadMessagesControllerFactory(module) is built and invoked only when a
            // ReadMessagesController is first requested. The RestQueries and BaseCleaner entries
            // below follow the same pattern.
            module.declarationRegistry[ReadMessagesController::class] = module.lazySingleton { ReadMessagesControllerFactory(module).invoke() }
        }
        if (!module.declarationRegistry.containsKey(RestQueries::class)) {
            module.declarationRegistry[RestQueries::class] = module.lazySingleton { RestQueriesFactory(module).invoke() }
        }
        if (!module.declarationRegistry.containsKey(BaseCleaner::class)) {
            module.declarationRegistry[BaseCleaner::class] = module.lazySingleton { BaseCleanerFactory(module).invoke() }
        }
        if (!module.declarationRegistry.containsKey(ImageLoaderOkHttpProvider::class)) {
            // Its module.get() argument is resolved like the others, when the factory first runs,
            // so it may depend on any type registered earlier or later in this method.
            module.declarationRegistry[ImageLoaderOkHttpProvider::class] = module.lazySingleton { ImageLoaderOkHttpProvider(module.get()) }
        }
    }
}

/*
 * Builds RestQueries from six dependencies: ChatState, ChatUpdateProcessor, Preferences,
 * HistoryLoader, HistoryParser and Messenger, resolved in that order to match the constructor's
 * parameters. For each one the shared locator is asked first. Any exception, whether a missing
 * binding or a wrong type on the cast, falls back to the owning module's declaration registry. The
 * fallback is decided per dependency, so some may come from the locator and others from the
 * registry.
 */
package edna.chatcenter.core.serviceLocator

import edna.chatcenter.core.chatUpdates.ChatUpdateProcessor
import edna.chatcenter.core.preferences.Preferences
import edna.chatcenter.core.rest.queries.RestQueries
import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.core.serviceLocator.core.LocatorModule
import edna.chatcenter.core.state.ChatState
import edna.chatcenter.core.transport.HistoryLoader
import edna.chatcenter.core.transport.HistoryParser
import edna.chatcenter.core.utils.messenger.Messenger

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Creates [RestQueries]. Each dependency is resolved from the locator; if that fails,
 * the module's declaration registry is used instead.
 */
internal class RestQueriesFactory(
    private val thisModule: LocatorModule
) : Lambda<RestQueries>(0), Function0<RestQueries> {

    /**
     * Every call repeats all six lookups, since the factory holds only its module and caches
     * nothing.
     */
    override fun invoke(): RestQueries {
		return RestQueries(
        (
				try {
                    LocatorContext.locator.resolveInstance(ChatState::class).instance as ChatState
                } catch (exception: Exception) {
                    // Calls the registered factory directly. If no entry exists, the null fails
                    // the cast and invoke throws, skipping the remaining lookups.
                    thisModule.declarationRegistry[ChatState::class]?.invoke() as ChatState
                }
				)
			, 
        (
				try {
                    LocatorContext.locator.resolveInstance(ChatUpdateProcessor::class).instance as ChatUpdateProcessor
                } catch (exception: Exception) {
                    thisModule.declarationRegistry[ChatUpdateProcessor::class]?.invoke() as ChatUpdateProcessor
                }
				)
			, 
        (
				try {
                    LocatorContext.locator.resolveInstance(Preferences::class).instance as Preferences
                } catch (exception: Exception) {
                    thisModule.declarationRegistry[Preferences::class]?.invoke() as Preferences
                }
				)
			, 
        (
				try {
                    LocatorContext.locator.resolveInstance(HistoryLoader::class).instance as HistoryLoader
                } catch (exception: Exception) {
                    thisModule.declarationRegistry[HistoryLoader::class]?.invoke() as HistoryLoader
                }
				)
			, 
        (
				try {
                    LocatorContext.locator.resolveInstance(HistoryParser::class).instance as HistoryParser
                } catch (exception: Exception) {
                    thisModule.declarationRegistry[HistoryParser::class]?.invoke() as HistoryParser
                }
				)
			, 
        (
				try {
                    // Resolved last, so it is only attempted once the five earlier dependencies
                    // have succeeded.
                    LocatorContext.locator.resolveInstance(Messenger::class).instance as Messenger
                } catch (exception: Exception) {
                    thisModule.declarationRegistry[Messenger::class]?.invoke() as Messenger
                }
				)
			)
	}
	
}

/*
 * Builds the UI-layer service-locator module by putting a factory into the shared declaration
 * registry for each UI helper. Each factory is wrapped in lazySingleton and is added only when the
 * registry has no entry for that class yet, so an earlier binding is kept. Factories that need
 * Context, Preferences or UrlUtils look those up only when first invoked, not while this block
 * runs. The cast to () -> Any lets each typed lambda be stored in the registry map.
 */
package edna.chatcenter.ui.visual.serviceLocator

import android.content.Context
import edna.chatcenter.core.preferences.Preferences
import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.core.serviceLocator.core.module
import edna.chatcenter.ui.visual.ChatCenterPushMessageHelper
import edna.chatcenter.ui.visual.imageLoading.CurrentImageLoader
import edna.chatcenter.ui.visual.markdown.LinkifyLinksHighlighter
import edna.chatcenter.ui.visual.markdown.LinksHighlighter
import edna.chatcenter.ui.visual.permissions.PermissionsChecker
import edna.chatcenter.ui.visual.uiMode.UiModeProvider
import edna.chatcenter.ui.visual.uiStyle.StyleUseCase
import edna.chatcenter.ui.visual.uiStyle.viewFabrics.ViewFabric
import edna.chatcenter.ui.visual.utils.UiFileUtils
import edna.chatcenter.ui.visual.utils.UrlUtils

// Each dependency is resolved from the global locator first and falls back to this module's own declarations.
@Suppress("UNCHECKED_CAST")
val uiSLModule = module {
    // Skipping classes that are already registered keeps an existing binding instead of
    // overwriting it.
    if (!declarationRegistry.containsKey(ChatCenterPushMessageHelper::class)) {
        declarationRegistry[ChatCenterPushMessageHelper::class] = lazySingleton {
            ChatCenterPushMessageHelper()
        } as () -> Any
    }

    if (!declarationRegistry.containsKey(StyleUseCase::class)) {
        declarationRegistry[StyleUseCase::class] = lazySingleton {
            // If the global locator throws, the local registry entry is invoked instead; if that
            // entry is absent too, the null result cast to Preferences throws, so a missing
            // dependency still fails here.
            val preferences = try {
                LocatorContext.locator.resolveInstance(Preferences::class).instance as Preferences
            } catch (e: Exception) {
                declarationRegistry[Preferences::class]?.invoke() as Preferences
            }
            // Context is resolved the same way as Preferences, inside the factory.
            val context = try {
                LocatorContext.locator.resolveInstance(Context::class).instance as Context
            } catch (e: Exception) {
                declarationRegistry[Context::class]?.invoke() as Context
            }
            StyleUseCase(preferences, context)
        } as () -> Any
    }

    if (!declarationRegistry.containsKey(UiModeProvider::class)) {
        // Only Context is needed here, found through the same global-then-local lookup.
        declarationRegistry[UiModeProvider::class] = lazySingleton {
            val context = try {
                LocatorContext.locator.resolveInstance(Context::class).instance as Context
            } catch (e: Exception) {
                declarationRegistry[Context::class]?.invoke() as Context
            }
            UiModeProvider(context)
        } as () -> Any
    }

    if (!declarationRegistry.containsKey(ViewFabric::class)) {
        declarationRegistry[ViewFabric::class] = lazySingleton {
            val context = try {
                LocatorContext.locator.resolveInstance(Context::class).instance as Context
            } catch (e: Exception) {
                declarationRegistry[Context::class]?.invoke() as Context
            }
            ViewFabric(context)
        } as () -> Any
    }

    if (!declarationRegistry.containsKey(LinksHighlighter::class)) {
        // The Linkify implementation is stored under the LinksHighlighter key, so callers that
        // resolve the interface get this concrete class.
        declarationRegistry[LinksHighlighter::class] = lazySingleton {
            // UrlUtils is registered further down, but this lookup runs only when the factory is
            // first invoked, after the whole block has run.
            val urlUtils = try {
                LocatorContext.locator.resolveInstance(UrlUtils::class).instance as UrlUtils
            } catch (e: Exception) {
                declarationRegistry[UrlUtils::class]?.invoke() as UrlUtils
            }
            LinkifyLinksHighlighter(urlUtils)
        } as () -> Any
    }

    // These factories take no dependencies, so they need no lookup.
    if (!declarationRegistry.containsKey(UiFileUtils::class)) {
        declarationRegistry[UiFileUtils::class] = lazySingleton {
            UiFileUtils()
        } as () -> Any
    }

    if (!declarationRegistry.containsKey(PermissionsChecker::class)) {
        declarationRegistry[PermissionsChecker::class] = lazySingleton {
            PermissionsChecker()
        } as () -> Any
    }

    if (!declarationRegistry.containsKey(CurrentImageLoader::class)) {
        declarationRegistry[CurrentImageLoader::class] = lazySingleton {
            CurrentImageLoader()
        } as () -> Any
    }

    if (!declarationRegistry.containsKey(UrlUtils::class)) {
        declarationRegistry[UrlUtils::class] = lazySingleton {
            UrlUtils()
        } as () -> Any
    }
}

package unnamed

import androidx.compose.runtime.Composable
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import kotlin.reflect.KClass

/**
 * Returns an existing [ViewModel] or creates a new one in the given [owner] (usually,
 * a fragment or an activity).
 *
 * The created ViewModel is associated with the given [owner] and retained as long as the scope of the [owner]
 * is alive.
 *
 * @param owner The owner of the [ViewModelStore] that contains the obtained [ViewModel]
 * @param key The key to use to identify the [ViewModel].
 * @return A [ViewModel] that is an instance of the given [VM] type, or null if no owner is available.
 */
@Composable
public fun <VM : ViewModel> viewModelWithDefaults(
    modelClass: KClass<VM>,
    owner: ViewModelStoreOwner? = LocalViewModelStoreOwner.current,
    key: String? = null,
    factory: ViewModelProvider.Factory? = null,
    extras: CreationExtras =
        if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
): VM? {
    // A missing owner is reported and yields null instead of throwing, so callers must handle a
    // null result.
    if (owner == null) {
        ErrorReporter.report("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        return null
    }
    return createViewModel(
        viewModelStoreOwner = owner,
        modelClass = modelClass,
        key = key,
        factory = factory,
        extras = extras
    )
}

internal fun <VM : ViewModel> createViewModel(
    viewModelStoreOwner: ViewModelStoreOwner,
    modelClass: KClass<VM>,
    key: String?,
    factory: ViewModelProvider.Factory?,
    extras: CreationExtras
): VM {
    // An explicit factory wins, then the owner's default factory; in the last branch the extras
    // argument is not passed on.
    val viewModelProvider =
        when {
            factory != null ->
                ViewModelProvider.create(viewModelStoreOwner.viewModelStore, factory, extras)
            viewModelStoreOwner is HasDefaultViewModelProviderFactory ->
                ViewModelProvider.create(
                    viewModelStoreOwner.viewModelStore,
                    viewModelStoreOwner.defaultViewModelProviderFactory,
                    extras
                )
            else -> ViewModelProvider.create(viewModelStoreOwner)
        }

    return when {
        // A key lets several instances of one class share a store; the same key and class return
        // the cached instance.
        key != null -> viewModelProvider[key, modelClass]
        else -> viewModelProvider[modelClass]
    }
}

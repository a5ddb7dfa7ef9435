/*
 * Represents one navigation back-stack entry: its destination, arguments, id and saved state, plus
 * the lifecycle, view-model store and saved-state registry it exposes. Nearly every lifecycle and
 * state member forwards to a NavBackStackEntryState built around the entry, so the entry mostly
 * fronts that controller. Instances come from create or from the copy constructor, which swaps
 * only the arguments and carries the lifecycle states over. Equality and hashing combine id,
 * destination, argument values, lifecycle and registry.
 */
package unnamed

import androidx.savedstate.SavedStateRegistryOwner
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import java.util.UUID

public class NavBackStackEntry private constructor(
    context: NavContextWrapper?,
    destination: NavDestination,
    immutableArgs: Bundle?,
    hostLifecycleState: Lifecycle.State,
    viewModelStoreProvider: ViewModelStoreProvider?,
    id: String,
    savedState: Bundle?
) : LifecycleProvider, ViewModelStoreOwner, androidx.lifecycle.f, SavedStateRegistryOwner {
    public final var context: NavContextWrapper? = context
        private set

    public final var destination: NavDestination = destination

    public final var arguments: Bundle? = immutableArgs
        private set

    public var hostLifecycleState: Lifecycle.State = hostLifecycleState
    internal final var viewModelStoreProvider: ViewModelStoreProvider? = viewModelStoreProvider
        private set

    public final var id: String = id
        private set

    public final var savedState: Bundle? = savedState
        private set

    public open val savedStateBundle: Bundle?
        get() = stateController.savedStateBundle

    /**
     * Declared after the constructor-backed fields, so those fields are already set when the
     * controller receives this during construction.
     */
    private final val stateController: NavBackStackEntryState = NavBackStackEntryState(this)
    /**
     * Built on first access from the controller's savedStateViewModel.
     */
    private final val savedStateViewModel: androidx.lifecycle.s by lazy { createSavedStateViewModel(this) }
    public open val currentState: Lifecycle.State
        get() = stateController.maxLifecycle

    /**
     * Adds the Application under the extras key only when the context's applicationContext is an
     * Application; otherwise the controller's extras are returned as they are.
     */
    override val defaultViewModelCreationExtras: CreationExtras
        get() {
            val extras = stateController.creationExtras
            val application = this.context?.applicationContext as? Application
            if (application != null) {
                extras.set(androidx.lifecycle.z.a.h, application)
            }
            return extras
        }

    override val defaultViewModelProviderFactory: androidx.lifecycle.z.c
        get() = stateController.defaultViewModelProviderFactory

    override val lifecycle: Lifecycle
        get() = stateController.lifecycle

    override val savedStateRegistry: SavedStateRegistry
        get() = stateController.savedStateRegistry

    override val viewModelStore: ViewModelHolder2
        get() = stateController.viewModelStore

    public constructor(entry: NavBackStackEntry, arguments: Bundle?) : this(
        entry.context,
        entry.destination,
        arguments,
        entry.hostLifecycleState,
        entry.viewModelStoreProvider,
        entry.id,
        entry.savedState
    ) {
        // The copy's controller starts from the same host and maximum lifecycle states as the
        // original's.
        stateController.hostLifecycleState = entry.hostLifecycleState
        stateController.maxLifecycle = entry.currentState
    }

    public override fun equals(other: Any?): Boolean {
        if (other == null || other !is NavBackStackEntry) {
            return false
        }
        if (!(id == other.id && destination == other.destination
                    && lifecycle == other.lifecycle && this.savedStateRegistry == other.savedStateRegistry)) {
            return false
        }
        // Only this entry's keys are checked, each against the other entry's value for the same
        // key; null own arguments or a null key set give false.
        if (!(this.arguments == other.arguments)) {
            // Bundles have no value equality, so the arguments are compared key by key
            val arguments1 = this.arguments ?: return false
            val keys = arguments1.keySet() ?: return false
            return keys.all { key -> arguments1.get(key) == other.arguments?.get(key) }
        } else {
            return true
        }
    }

    public override fun hashCode(): Int {
        // Each argument value adds to the hash in key-set order, and a null value counts as 0;
        // e.g. with no arguments the result is 31*(31*(31*id+destination)+lifecycle)+registry,
        // where each term is that member's hashCode.
        var result: Int = 31 * this.id.hashCode() + this.destination.hashCode()
        this.arguments?.keySet()?.forEach { key ->
            result = 31 * result + (this.arguments?.get(key)?.hashCode() ?: 0)
        }

        result = 31 * result + this.lifecycle.hashCode()
        return 31 * result + this.savedStateRegistry.hashCode()
    }

    public override fun toString(): String {
        return this.stateController.toString()
    }

    public fun setMaxLifecycle(maxState: Lifecycle.State) {
        // Only stored on the controller; currentState reads it back.
        stateController.maxLifecycle = maxState
    }

    internal fun saveState(outBundle: Bundle) {
        stateController.saveState(outBundle)
    }

    internal fun handleLifecycleEvent(event: Lifecycle.Event) {
        stateController.handleLifecycleEvent(event)
    }

    internal fun updateState() {
        stateController.updateState()
    }

    public companion object {
        private fun createSavedStateViewModel(entry: NavBackStackEntry): androidx.lifecycle.s {
            return entry.stateController.savedStateViewModel
        }

        /**
         * With the defaults, a new entry starts CREATED with a fresh random id and has no
         * arguments, store provider or saved state.
         */
        public fun create(
            context: NavContextWrapper?,
            destination: NavDestination,
            arguments: Bundle? = null,
            hostLifecycleState: Lifecycle.State = Lifecycle.State.CREATED,
            viewModelStoreProvider: ViewModelStoreProvider? = null,
            id: String = createId(),
            savedState: Bundle? = null
        ): NavBackStackEntry {
            return NavBackStackEntry(
                context,
                destination,
                arguments,
                hostLifecycleState,
                viewModelStoreProvider,
                id,
                savedState
            )
        }

        internal fun createId(): String {
            // A random UUID string, so entries created without an explicit id get distinct ones.
            val id = UUID.randomUUID().toString()
            return id
        }
    }
}

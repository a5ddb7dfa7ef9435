/*
 * Builds a SessionManagementApi from a Context, executor providers and feature toggles. When the
 * enabled toggle returns false, one no-op store fills both store slots and analytics come from the
 * default factory. Otherwise a single-thread task runner is shared by the preference stores, the
 * encryption manager, the data source and the sync scheduler, and all of them reach
 * SessionRepositoryImpl through SessionRepositoryParams. createDefault passes toggles that all
 * return false, so it always takes the no-op path.
 */
package com.vk.superapp.sessionmanagment.impl

import android.content.Context
import com.vk.core.preference.crypto.AesEncryptionManager
import com.vk.core.preference.crypto.SafeEncryptedPreferences
import com.vk.superapp.sessionmanagment.impl.data.repository.SessionRepositoryImpl
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import unnamed.NoOpSessionStore
import unnamed.SessionAnalytics
import unnamed.SessionAnonymousStore
import unnamed.SessionContextProvider
import unnamed.SessionManagementApi
import unnamed.SessionRepositoryDataSource
import unnamed.SessionRepositoryParams
import unnamed.SessionSyncScheduler
import unnamed.SessionTaskRunner
import unnamed.SafePreferencesStore
import unnamed.UnencryptedPreferencesStore
import unnamed.LitePreferencesStore
import unnamed.CombinedSessionStore
import unnamed.SecureInfoDataSource
import unnamed.SecureInfoStripper

class SessionManagementImpl {

    fun create(
        context: Context,
        executors: ExecutorProviders,
        toggles: FeatureToggles,
    ): SessionManagementApi {
        // In the no-op path none of the executor providers are invoked.
        if (!toggles.isEnabled()) {
            val store = NoOpSessionStore()
            return SessionManagementApi(store, store, SessionAnalytics.default.create())
        }

        // A new executor is created on each enabled call; being single-threaded, it runs
        // everything submitted through the task runner one task at a time, in submission order.
        val managementExecutor = Executors.newSingleThreadExecutor()
        val taskRunner = SessionTaskRunner(managementExecutor)
        val contextProvider = SessionContextProvider(context)
        val secureInfo = SecureInfoDataSource(context)
        val secureInfoProvider = SecureInfoStripper(secureInfo, taskRunner)
        // The task runner is handed over lazily through a lambda, while ImmediateExecutorProvider
        // supplies an executor that drops what it is given.
        val aesEncryptionManager = AesEncryptionManager(
            context,
            executors.encryptionExecutorProvider(),
            { taskRunner },
            secureInfoProvider,
            ImmediateExecutorProvider,
        )
        // This preferences file is shared by the data source and the anonymous session store built
        // below.
        val anonymousPrefs = context.getSharedPreferences("session_management_anonymous", Context.MODE_PRIVATE)
        val encryptedV2 = SafeEncryptedPreferences(context, "session_management")
        val safeStore = SafePreferencesStore(encryptedV2, taskRunner)
        // The legacy store stays out of the combined store and reaches the repository only as
        // revertStore.
        val legacyPrefs = context.getSharedPreferences("session_management_unencrypted", Context.MODE_PRIVATE)
        val legacyStore = UnencryptedPreferencesStore(legacyPrefs, taskRunner)
        val liteStorageKey = "session_management_lite_v2"
        val litePrefs = context.getSharedPreferences(liteStorageKey, Context.MODE_PRIVATE)
        val liteStore = LitePreferencesStore(litePrefs, taskRunner)
        val dataSource = SessionRepositoryDataSource(contextProvider, aesEncryptionManager, taskRunner, anonymousPrefs)
        val anonymousSessionStore = SessionAnonymousStore(context, anonymousPrefs)

        // isEnabled and isLiteEnabled are read once at build time, but isUseNonEncryptedStorage is
        // passed on as a function, so the repository can read it again later.
        val isLite = toggles.isLiteEnabled()
        // The same combined instance goes to the sync scheduler and into the params, so both work
        // on one store.
        val store = CombinedSessionStore(safeStore, liteStore)
        val syncScheduler = SessionSyncScheduler(store, isLite, taskRunner, executors.scheduledExecutorService())

        val params = SessionRepositoryParams(
            initExecutor = executors.initExecutorProvider,
            dataExecutor = executors.dataSourceExecutorProvider,
            dataSource = dataSource,
            anonymousSessionStore = anonymousSessionStore,
            taskRunner = taskRunner,
            useUnencryptedStorage = toggles.isUseNonEncryptedStorage,
            revertStore = legacyStore,
            isLiteEnabled = isLite,
            syncScheduler = syncScheduler,
            combinedStore = store,
        )
        val repository = SessionRepositoryImpl(params)
        return SessionManagementApi(repository, repository, taskRunner)
    }

    /**
     * Because DefaultEnabledFlag returns false, this returns from the early branch of create and
     * never invokes the executor providers given here.
     */
    fun createDefault(context: Context) = create(
        context = context,
        executors = ExecutorProviders(
            initExecutorProvider = DirectExecutorProvider,
            dataSourceExecutorProvider = ImmediateExecutorProvider,
            encryptionExecutorProvider = SingleThreadExecutorProvider,
            scheduledExecutorService = SingleThreadScheduledExecutorProvider,
        ),
        toggles = FeatureToggles(
            isEnabled = DefaultEnabledFlag,
            isUseNonEncryptedStorage = DefaultNonEncryptedFlag,
            isLiteEnabled = DefaultLiteFlag,
        ),
    )

    /**
     * Each default flag returns false on every call.
     */
    private object DefaultEnabledFlag : () -> Boolean {
        override fun invoke(): Boolean = false
    }

    private object DefaultNonEncryptedFlag : () -> Boolean {
        override fun invoke(): Boolean = false
    }

    private object DefaultLiteFlag : () -> Boolean {
        override fun invoke(): Boolean = false
    }

    // Discards submitted tasks.
    private object DirectExecutorProvider : () -> Executor {
        override fun invoke(): Executor = Executor { }
    }

    // Discards submitted tasks.
    private object ImmediateExecutorProvider : () -> Executor {
        override fun invoke(): Executor = Executor { }
    }

    /**
     * Each invoke starts a new executor, so every caller gets its own thread.
     */
    private object SingleThreadExecutorProvider : () -> ExecutorService {
        override fun invoke(): ExecutorService = Executors.newSingleThreadExecutor()
    }

    private object SingleThreadScheduledExecutorProvider : () -> ScheduledExecutorService {
        override fun invoke(): ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    }

    /**
     * Toggles are functions rather than booleans so the caller decides what each read returns.
     */
    class FeatureToggles(
        val isEnabled: () -> Boolean,
        val isUseNonEncryptedStorage: () -> Boolean,
        val isLiteEnabled: () -> Boolean,
    )

    /**
     * Factories rather than instances; create invokes only some of them itself and hands the init
     * and data providers to the repository uninvoked.
     */
    class ExecutorProviders(
        val initExecutorProvider: () -> Executor,
        val dataSourceExecutorProvider: () -> Executor,
        val encryptionExecutorProvider: () -> ExecutorService,
        val scheduledExecutorService: () -> ScheduledExecutorService,
    )
}

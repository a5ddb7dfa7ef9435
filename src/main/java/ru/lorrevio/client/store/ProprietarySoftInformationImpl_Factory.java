/*
 * Dagger factory that builds a ProprietarySoftInformationImpl from a Context and a WorkManager
 * held as providers. Each get call asks both providers again and creates a new instance, so
 * nothing is cached here and any scoping comes from the component that uses the factory.
 */
package ru.lorrevio.client.store;

import android.content.Context;

import androidx.work.WorkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProprietarySoftInformationImpl_Factory
        implements Factory<ProprietarySoftInformationImpl> {
    public final Provider<Context> contextProvider;

    public final Provider<WorkManager> workManagerProvider;

    public ProprietarySoftInformationImpl_Factory(
            Provider<Context> contextProvider,
            Provider<WorkManager> workManagerProvider) {
        this.contextProvider = contextProvider;
        this.workManagerProvider = workManagerProvider;
    }

    public static ProprietarySoftInformationImpl_Factory create(
            Provider<Context> contextProvider,
            Provider<WorkManager> workManagerProvider) {
        return new ProprietarySoftInformationImpl_Factory(contextProvider, workManagerProvider);
    }

    /**
     * Takes already-resolved dependencies, for callers that hold the values rather than providers.
     */
    public static ProprietarySoftInformationImpl newProprietarySoftInformationImpl(
            Context context, WorkManager workManager) {
        return new ProprietarySoftInformationImpl(context, workManager);
    }

    /**
     * Java evaluates the arguments left to right, so the context provider is asked before the
     * WorkManager provider.
     */
    public static ProprietarySoftInformationImpl provideInstance(
            Provider<Context> contextProvider,
            Provider<WorkManager> workManagerProvider) {
        return new ProprietarySoftInformationImpl(contextProvider.get(), workManagerProvider.get());
    }

    @Override
    public ProprietarySoftInformationImpl get() {
        return provideInstance(contextProvider, workManagerProvider);
    }
}

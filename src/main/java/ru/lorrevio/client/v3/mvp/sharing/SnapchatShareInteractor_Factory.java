package ru.lorrevio.client.v3.mvp.sharing;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces a SnapchatShareInteractor from a Context provider, with a new interactor for every
 * get() call.
 */
public final class SnapchatShareInteractor_Factory implements Factory<SnapchatShareInteractor> {
    public final Provider<Context> contextProvider;

    public SnapchatShareInteractor_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public SnapchatShareInteractor get() {
        return provideInstance(contextProvider);
    }

    public static SnapchatShareInteractor provideInstance(Provider<Context> contextProvider) {
        // The Context is whatever the graph binds. Nothing here checks whether it is an
        // application or an activity context.
        return new SnapchatShareInteractor(contextProvider.get());
    }

    public static SnapchatShareInteractor_Factory create(Provider<Context> contextProvider) {
        return new SnapchatShareInteractor_Factory(contextProvider);
    }

    public static SnapchatShareInteractor newSnapchatShareInteractor(Context context) {
        return new SnapchatShareInteractor(context);
    }
}

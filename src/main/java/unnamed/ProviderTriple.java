/*
 * Provider that builds a new RequestClient on each get. The backend and repository come from the
 * first two providers, and the context comes from the third, which must be a ContextHolder.
 */
package unnamed;

import android.content.Context;

public final class ProviderTriple implements ValueProvider {

    public final ValueProvider backendProvider;

    public final ValueProvider repositoryProvider;

    public final ValueProvider contextProvider;


    public ProviderTriple(
            ValueProvider chatBackendProvider,
            ValueProvider chatRepositoryProvider,
            ValueProvider contextProvider
    ) {
        this.backendProvider = chatBackendProvider;
        this.repositoryProvider = chatRepositoryProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Object backend = backendProvider.get();
        RequestRepository repository = (RequestRepository) repositoryProvider.get();
        // The context is read from the provider object cast to ContextHolder, not through its get
        // method.
        Context context = ((ContextHolder) contextProvider).getContext();
        return new RequestClient((RequestBackend) backend, repository, context);
    }
}

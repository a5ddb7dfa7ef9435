/*
 * Creates EventCollectorHandler objects for injection: the factory keeps one repository provider,
 * and each get() call asks it for a repository and builds a new handler around it through
 * newInstance.
 */
package unnamed;

import ru.lorrevio.client.feature.eventcollector.data.repository.EventCollectorRepository;

public final class EventCollectorFactory implements Factory<EventCollectorHandler> {
    public final Provider2<EventCollectorRepository> repositoryProvider;

    public EventCollectorFactory(Provider2<EventCollectorRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static EventCollectorHandler newInstance(EventCollectorRepository eventCollectorRepository) {
        return new EventCollectorHandler(eventCollectorRepository);
    }

    @Override // unnamed.Factory
    public EventCollectorHandler get() {
        return newInstance(this.repositoryProvider.get());
    }

    /**
     * Static entry point, equivalent to calling the constructor.
     */
    public static EventCollectorFactory create(Provider2<EventCollectorRepository> repositoryProvider) {
        return new EventCollectorFactory(repositoryProvider);
    }
}

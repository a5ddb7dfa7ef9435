package unnamed;

/**
 * This class represents a factory that creates instances of AntispamChecker with two dependencies.
 */
public final class TwoDependencyFactory implements qp6<AntispamChecker> {

    /**
     * The provider for the UserProfileView required by the AntispamChecker.
     */
    public final Provider2<UserProfileView> sessionProvider;

    /**
     * The provider for the AntispamManager required by the AntispamChecker.
     */
    public final Provider2<AntispamManager> repositoryProvider;

    /**
     * Creates a new TwoDependencyFactory with the given providers.
     *
     * @param session           the UserProfileView provider.
     * @param antispamManager   the AntispamManager provider.
     */
    public TwoDependencyFactory(
            Provider2<UserProfileView> session,
            Provider2<AntispamManager> antispamManager) {
        // Field names differ from the parameters: sessionProvider holds the UserProfileView
        // provider and repositoryProvider holds the AntispamManager provider.
        this.sessionProvider = session;
        this.repositoryProvider = antispamManager;
    }

    /**
     * Creates a new TwoDependencyFactory with the given providers.
     *
     * @param session           the UserProfileView provider.
     * @param antispamManager   the AntispamManager provider.
     * @return a new TwoDependencyFactory instance.
     */
    public static TwoDependencyFactory create(
            Provider2<UserProfileView> session,
            Provider2<AntispamManager> antispamManager) {
        // Equivalent to calling the constructor directly with the same two providers.
        return new TwoDependencyFactory(session, antispamManager);
    }

    /**
     * Creates a new instance of AntispamChecker with the given dependencies.
     *
     * @param session           the UserProfileView instance.
     * @param antispamManager   the AntispamManager instance.
     * @return a new AntispamChecker instance with the given dependencies.
     */
    public static AntispamChecker newInstance(
            UserProfileView session,
            AntispamManager antispamManager) {
        // Builds a checker without providers; the argument order is session first, then the
        // manager.
        return new AntispamChecker(session, antispamManager);
    }

    /**
     * Returns an instance of the AntispamChecker with the provided dependencies.
     *
     * @return an instance of the AntispamChecker.
     */
    @Override
    public AntispamChecker get() {
        // Both providers are queried on every call, session first, so each checker gets whatever
        // instances they return at that moment.
        return newInstance(sessionProvider.get(), repositoryProvider.get());
    }
}

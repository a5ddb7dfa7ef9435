package unnamed;

import ru.lorrevio.client.v3.domain.controller.ComplaintController;

/**
 * Provider-style factory in which each get builds a new ComplaintController and nothing is cached.
 */
public final class ControllerFactory2 implements qp6<ComplaintController> {

    /**
     * The provider for the ApiCalls instance.
     */
    public final Provider2<ApiCalls> provider;

    /**
     * Constructs a new ControllerFactory2 with the specified provider for ApiCalls instances.
     *
     * @param provider the provider for ApiCalls instances.
     */
    public ControllerFactory2(Provider2<ApiCalls> provider) {
        this.provider = provider;
    }

    /**
     * Creates an instance of ControllerFactory2.
     *
     * @param provider ApiCalls instance provider.
     * @return ControllerFactory2 instance.
     */
    public static ControllerFactory2 create(Provider2<ApiCalls> provider) {
        return new ControllerFactory2(provider);
    }

    /**
     * Creates a new instance of ComplaintController.
     *
     * @param complaint ApiCalls instance.
     * @return ComplaintController instance.
     */
    public static ComplaintController newInstance(ApiCalls complaint) {
        // Builds the controller from an ApiCalls already at hand, without going through a
        // provider.
        return new ComplaintController(complaint);
    }

    /**
     * Retrieves an instance of ComplaintController.
     *
     * @return ComplaintController instance.
     */
    @Override
    public ComplaintController get() {
        // Asks the provider for ApiCalls on every call, so whether two controllers share one
        // depends on that provider.
        return newInstance(provider.get());
    }
}

/*
 * Stateless singleton supplier that returns a TemplatePair built from the PrimaryTemplate and
 * SecondaryTemplate instances on each get().
 */
package unnamed;

public final class TemplateProvider2 implements ValueSupplier {
    public static final TemplateProvider2 INSTANCE = new TemplateProvider2();

    @Override // unnamed.ValueSupplier
    public final Object get() {
        SharedState sharedState = SharedStateHolder.state;
        return TemplatePair.of(PrimaryTemplate.instance, SecondaryTemplate.instance);
    }
}

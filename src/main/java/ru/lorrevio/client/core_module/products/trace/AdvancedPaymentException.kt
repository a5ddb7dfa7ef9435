/*
 * Exception types for payment failures, nested in one holder class; each is an
 * IllegalStateException whose message is '#', the service name, a colon, then fixed text.
 */
package ru.lorrevio.client.core_module.products.trace

class AdvancedPaymentException {

    class NativeExcluded(service: String) : IllegalStateException("#$service: Native type excluded")

    /**
     * For example, service "x" and type "card" give the message "#x: Form card unavailable".
     */
    class FormUnavailable(service: String, type: String) : IllegalStateException("#$service: Form $type unavailable")

    class FormPaymentIssue(service: String, type: String) : IllegalStateException("#$service: Payment with $type failed")

    class NativePaymentIssue(service: String) : IllegalStateException("#$service: Native payment failed")

    class FinalizePaymentIssue(service: String) : IllegalStateException("#$service: Finalize payment failed")

    class ProvideServiceIssue(service: String) : IllegalStateException("#$service: Service provide failed")

    class TypesUnavailable(service: String) : IllegalStateException("#$service: PaymentTypes Unavailable")
}

package ru.lorrevio.client.v2.network.api.data;

/**
 * The data that SubscriptionService carries.
 */
public interface ISubscriptionService {
    String getCancellationInstruction();

    RenewingState getRenewingState();

    String getSubscriptionType();

    boolean isCancelable();

    void setRenewingState(RenewingState state);

    enum RenewingState {
        UNDEFINED,
        AUTO_RENEWING,
        CANCELLED
    }
}

package ru.lorrevio.client.v2.billing.flow.base;

/**
 * Notified when a billing flow is cancelled.
 */
public interface OnCanceledListener {
  /**
   * Cancel billing flow.
   */
  void onCancel();
}

package ru.lorrevio.client.v2.controlles.callbacks.error;

/**
 * Информация об ошибке: может ли она быть обработана и заблокирована ли она.
 */
public class ProcessErrorInfo {

    /**
     * Public and mutable, so either flag can change after construction and willBeProcessed() reads
     * the current values.
     */
    public boolean resolvable;
    public boolean locked;

    public ProcessErrorInfo(boolean resolvable, boolean lock) {
        this.resolvable = resolvable;
        locked = lock;
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isResolvable() {
        return resolvable;
    }

    /**
     * True only when the error is resolvable and not locked; a locked resolvable error is not
     * processed.
     */
    public boolean willBeProcessed() {
        return resolvable && !locked;
    }

    @Override
    public String toString() {
        return "ProcessErrorInfo:\n" +
                "\tmIsErrorResolvable=" + resolvable + "\n" +
                "\tmIsErrorLocked=" + locked;
    }
}

/*
 * Carries the outcome of checking an API error: whether it can be resolved, whether it is locked,
 * and an optional notice id. Response handlers read isResolvable to decide whether to notify the
 * view themselves, and willBeProcessed combines both flags.
 */
package ru.lorrevio.client.v2.controlles.callbacks.error;

/**
 * Информация об ошибке: может ли она быть обработана и заблокирована ли она.
 */
public class ProcessErrorInfo {

    public boolean resolvable;
    public boolean locked;
    /**
     * The id of the notice the error came with, or null.
     */
    private final String uniNoticeId;

    /**
     * Builds info with no notice id, so getUniNoticeId returns null.
     */
    public ProcessErrorInfo(boolean resolvable, boolean lock) {
        this(resolvable, lock, null);
    }

    public ProcessErrorInfo(boolean resolvable, boolean lock, String uniNoticeId) {
        this.resolvable = resolvable;
        locked = lock;
        this.uniNoticeId = uniNoticeId;
    }

    public String getUniNoticeId() {
        return uniNoticeId;
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isResolvable() {
        return resolvable;
    }

    /**
     * True only for a resolvable error that is not locked: (true, false) gives true, while (true,
     * true) and (false, false) give false.
     */
    public boolean willBeProcessed() {
        return resolvable && !locked;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProcessErrorInfo)) return false;
        ProcessErrorInfo that = (ProcessErrorInfo) other;
        if (resolvable != that.resolvable) return false;
        if (locked != that.locked) return false;
        // Null-safe notice id comparison, so two infos without ids are equal; hashCode mirrors
        // this by mapping a null id to 0.
        return uniNoticeId == null ? that.uniNoticeId == null : uniNoticeId.equals(that.uniNoticeId);
    }

    @Override
    public int hashCode() {
        int result = Boolean.hashCode(resolvable);
        result = 31 * result + Boolean.hashCode(locked);
        result = 31 * result + (uniNoticeId == null ? 0 : uniNoticeId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ProcessErrorInfo:\n" +
                "\tmIsErrorResolvable=" + resolvable + "\n" +
                "\tmIsErrorLocked=" + locked + "\n" +
                "\tuniNoticeId=" + uniNoticeId;
    }
}

/*
 * Immutable value holding how long to wait before the next request, in milliseconds, with equality
 * and hashing based only on that number.
 */
package unnamed;

public final class LogResponse extends BaseLogResponse {
    public final long nextRequestWaitMillis;

    public LogResponse(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    @Override // unnamed.BaseLogResponse
    public long getNextRequestWaitMillis() {
        return this.nextRequestWaitMillis;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equal to any BaseLogResponse with the same wait, not only to another LogResponse.
        if (obj instanceof BaseLogResponse) {
            return this.nextRequestWaitMillis == ((BaseLogResponse) obj).getNextRequestWaitMillis();
        }
        return false;
    }

    public int hashCode() {
        long value = this.nextRequestWaitMillis;
        // Folds the high 32 bits into the low ones, then XORs with 1000003; for example, a wait of
        // 5 hashes to 1000006.
        return ((int) (value ^ (value >>> 32))) ^ 1000003;
    }

    public String toString() {
        return "LogResponse{nextRequestWaitMillis=" + this.nextRequestWaitMillis + "}";
    }
}

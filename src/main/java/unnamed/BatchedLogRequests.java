/*
 * Immutable wrapper around a list of log requests; its getter is encoded under the field name
 * logRequest.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.firebase.encoders.annotations.Encodable;

import java.util.List;

public final class BatchedLogRequests extends BatchBase {

  public final List<LogRequest> logRequests;

  public BatchedLogRequests(List<LogRequest> logRequests) {
    // A null list is rejected with NullPointerException.
    if (logRequests == null) {
      throw new NullPointerException("Null logRequests");
    }
    this.logRequests = logRequests;
  }

  @Override
  @Encodable.Field(name = "logRequest")
  @NonNull
  public List<LogRequest> getLogRequests() {
    return logRequests;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality accepts any BatchBase and compares only the request lists, so an instance of
    // another subclass holding an equal list compares equal.
    if (o instanceof BatchBase) {
      BatchBase that = (BatchBase) o;
      return this.logRequests.equals(that.getLogRequests());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is a fixed seed XORed with the list hash, so equal lists give equal hashes.
    int h = 1000003;
    h ^= this.logRequests.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "BatchedLogRequest{logRequests=" + logRequests + "}";
  }
}

/*
 * Runs one express integrity-token request against the manager's remote service. execute fails
 * early with code -2 when the manager is not initialized, and with -14 when isRequestTooFrequent
 * reports true for the request mode; both failures go through the base class. Otherwise it builds
 * a request bundle and passes it with an ExpressTokenCallback bound to tokenSource. Only a
 * RemoteException from that call is caught: it is logged and sent to tokenSource with code -100.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.integrity.StandardIntegrityException;

import java.util.Objects;

public final class IntegrityTokenRequest extends IntegrityRequest {
  public final int requestMode;
  public final IntegrityRequestModels.RequestParams requestParams;
  public final long timestamp;
  public final long cloudProjectNumber;
  public final TaskCompletionSource tokenSource;
  public final IntegrityManager manager;

  public IntegrityTokenRequest(
    IntegrityManager manager,
    TaskCompletionSource integrityTokenResponseTaskCompletionSource,
    int requestMode,
    IntegrityRequestModels.RequestParams requestParams,
    long timestamp,
    long cloudProjectNumber,
    TaskCompletionSource tokenSource) {
    super(manager, integrityTokenResponseTaskCompletionSource);
    this.requestMode = requestMode;
    this.requestParams = requestParams;
    this.timestamp = timestamp;
    this.cloudProjectNumber = cloudProjectNumber;
    this.tokenSource = tokenSource;
    // A null manager fails here with NullPointerException, after the base constructor has already
    // received it.
    Objects.requireNonNull(manager);
    this.manager = manager;
  }

  @Override
  public final void execute() {
    IntegrityManager manager = this.manager;
    if (IntegrityManager.isNotInitialized(manager)) {
      super.notifyFailure(
        new StandardIntegrityException(-2, false, null));
    } else {
      int requestModeFinal = requestMode;
      if (IntegrityManager.isRequestTooFrequent(manager, requestModeFinal)) {
        super.notifyFailure(
          new StandardIntegrityException(-14, false, null));
      } else {
        try {
          // The service is fetched from the provider on each execution instead of being stored in
          // the request.
          IntegrityService service = (IntegrityService) manager.serviceProvider.get();
          IntegrityRequestModels.RequestParams requestParams = this.requestParams;
          long timestamp = this.timestamp;
          service.requestExpressIntegrityToken(
            IntegrityManager.buildExpressRequestBundle(
              manager,
              requestParams,
              timestamp,
              this.cloudProjectNumber,
              requestModeFinal),
            new ExpressTokenCallback(
              manager, this.tokenSource, timestamp));
        } catch (RemoteException exception) {
          IntegrityRequestModels.RequestParams requestParams = this.requestParams;
          // The logged project number comes from requestParams, not from the cloudProjectNumber
          // field that goes into the bundle.
          Object[] messageArguments = new Object[]{requestParams.getNonce(), requestParams.getCloudProjectNumber(), this.timestamp};
          IntegrityLogger logger = IntegrityManager.getLogger(this.manager);
          logger.log(
            exception, "requestExpressIntegrityToken(%s, %s, %s)", messageArguments);
          // Early failures complete the base class's source, but this path completes tokenSource
          // directly.
          this.tokenSource.trySetException(
            new StandardIntegrityException(-100, false, exception));
        }
      }
    }
  }
}

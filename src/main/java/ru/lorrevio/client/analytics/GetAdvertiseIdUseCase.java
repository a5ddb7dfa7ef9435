package ru.lorrevio.client.analytics;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

import ru.lorrevio.client.MambaApplication;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.domain.executor.UIThread;
import ru.lorrevio.client.v2.domain.executor.UseCase;
import ru.lorrevio.client.v2.domain.executor.UseCaseExecutor;

public class GetAdvertiseIdUseCase extends UseCase<String> {
	public static final String TAG = GetAdvertiseIdUseCase.class.getSimpleName();

	public GetAdvertiseIdUseCase() {
		// Runs on a worker thread (the Play services lookup blocks) and posts the id to the main thread.
		super(new UseCaseExecutor(), new UIThread());
	}

	/**
	 * Returns the advertising id, or null when Play services cannot be reached, is unavailable or
	 * gives no info, or the user limited ad tracking, so callers must handle null. The Play services lookup blocks and may not be
	 * made on the main thread.
	 */
	@Override
	public String doAction() {
		LogHelper.v(TAG, "Do action...");
		AdvertisingIdClient.Info idInfo = null;
		try {
			idInfo = AdvertisingIdClient.getAdvertisingIdInfo(MambaApplication.getContext());
		} catch (IOException e) {
			// Unrecoverable error connecting to Google Play services (e.g., the old version of the service doesn't support getting AdvertisingId).
			LogHelper.e(TAG, "Unrecoverable error connecting to Google Play services (e.g. the old version of the service doesn't support getting AdvertisingId).");
		} catch (GooglePlayServicesRepairableException e) {
			// Encountered a recoverable error connecting to Google Play services.
			LogHelper.e(TAG, "Encountered a recoverable error connecting to Google Play services.");
		} catch (GooglePlayServicesNotAvailableException e) {
			// Google Play services is not available entirely.
			LogHelper.e(TAG, "Google Play services is not available entirely.");
		}
		// Stays null after any of the three caught errors; other exceptions are not caught and
		// reach the caller.
		String result = null;
		if (idInfo != null && !idInfo.isLimitAdTrackingEnabled()) {
			result = idInfo.getId();
		}
		LogHelper.v(TAG, "Result id: " + result);
		return result;
	}

}

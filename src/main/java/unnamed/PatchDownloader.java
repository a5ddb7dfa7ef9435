package unnamed;

import androidx.annotation.NonNull;

import com.yandex.div.core.view2.Div2View;

/**
 * DivPatchDownloader is responsible for downloading div patch by its id.
 */
public interface PatchDownloader {
    /**
     * Default used when no downloader is configured. Any download call throws AssertionError
     * instead of returning a Cancellable.
     */
    PatchDownloader FAILING = (divView, id, callback) -> {
        throw new AssertionError("To load patch you must provide implementation of DivDownloader to your DivConfiguration. ");
    };

    /**
     * Downloads the patch with the given id for the view and reports it to the callback.
     */
    Cancellable download(@NonNull Div2View divView,
                         @NonNull String id,
                         @NonNull DownloadCallback callback
    );
}

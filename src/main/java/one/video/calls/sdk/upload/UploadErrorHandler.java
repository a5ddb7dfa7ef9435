/*
 * Error callback for one file upload, bound to that file and its upload event. It logs the failure
 * with the file's absolute path through the service's shared logger. It then deletes the file only
 * when the event asks for removal after upload.
 */
package one.video.calls.sdk.upload;

import java.io.File;

import ru.ok.android.util.FileUtilKt;

import unnamed.Consumer;

public final class UploadErrorHandler implements Consumer {
  public final File file;
  public final FileUploadEvent event;

  public UploadErrorHandler(File file, FileUploadEvent event) {
    this.file = file;
    this.event = event;
  }

  // Reports the failed upload and removes the file if the event asks for it
  public final void onError(Throwable t) {
    FileUploadService.Companion companion = FileUploadService.Companion;
    FileUploadService.Companion._access$getLogger(companion)
      .reportException("FileUploadService", "File uploading failed. File  " + file.getAbsolutePath(), t);
    if (event.getRemoveAfterUpload()) {
      FileUtilKt.deleteSafely(file, new DeleteCallback(companion));
    }
  }

  @Override
  public final void accept(Object o) {
    // The cast throws ClassCastException for any argument that is not a Throwable.
    onError((Throwable) o);
  }
}

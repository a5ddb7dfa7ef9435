/*
 * Wraps an ImageReader as an ImageSource and guards every call to it with one shared lock, so
 * reads, listener changes and close do not interleave. Acquired images come back wrapped in
 * AndroidImageProxy, or as null when none is ready or the reader is closed. setImageListener
 * installs a callback that forwards availability to the caller's executor, and clearImageListener
 * removes it; acceptingImages records which of the two ran last.
 */
package unnamed;

import android.media.Image;
import android.media.ImageReader;
import android.view.Surface;

import androidx.camera.core.AndroidImageProxy;
import androidx.camera.core.ImageProxy;

import java.util.concurrent.Executor;

public class ImageReaderProxy
	implements ImageSource
{
	public final Object lock;
	public final ImageReader imageReader;
	/**
	 * False while a listener is installed; a callback that runs after clearImageListener sees true
	 * and drops the notification.
	 */
	public boolean acceptingImages;

	public ImageReaderProxy(ImageReader imageReader)
	{
		lock = new Object();
		acceptingImages = true;
		this.imageReader = imageReader;
	}

	@Override
	public int getMaxImages()
	{
		synchronized (lock) {
			return imageReader.getMaxImages();
		}
	}

	@Override
	public int getWidth()
	{
		synchronized (lock) {
			return imageReader.getWidth();
		}
	}

	@Override
	public int getHeight()
	{
		synchronized (lock) {
			return imageReader.getHeight();
		}
	}

	@Override
	public int getImageFormat()
	{
		synchronized (lock) {
			return imageReader.getImageFormat();
		}
	}

	@Override
	public Surface getSurface()
	{
		synchronized (lock) {
			return imageReader.getSurface();
		}
	}

	@Override
	public void setImageListener(final ImageSource.Listener imageListener, final Executor executor)
	{
		synchronized (lock) {
			acceptingImages = false;
			ImageReader.OnImageAvailableListener imageAvailableListener;
			imageAvailableListener =
				imageReader1 -> {
					synchronized (lock) {
						if (!acceptingImages) {
							// Only the notification is posted; the listener must pull the image
							// itself through acquireNextImage or acquireLatestImage.
							executor.execute(() -> imageListener.onImageAvailable(this));
						}
					}
				};
			imageReader.setOnImageAvailableListener(imageAvailableListener, ImageCallbackHandler.getInstance());
		}
	}

	@Override
	public void close()
	{
		synchronized (lock) {
			imageReader.close();
		}
	}

	@Override
	public ImageProxy acquireNextImage()
	{
		synchronized (lock) {
			Image image;
			try {
				image = imageReader.acquireNextImage();
			}
			catch (RuntimeException e) {
				// Only a reader-closed failure, recognised by its message in
				// isReaderClosedException, becomes a null result; any other runtime error
				// propagates.
				if (!isReaderClosedException(e)) {
					throw e;
				}
				image = null;
			}
			if (image != null) {
				return new AndroidImageProxy(image);
			}
			return null;
		}
	}

	@Override
	public ImageProxy acquireLatestImage()
	{
		synchronized (lock) {
			Image acquireLatestImage;
			try {
				acquireLatestImage = imageReader.acquireLatestImage();
			}
			catch (RuntimeException e) {
				if (!isReaderClosedException(e)) {
					throw e;
				}
				acquireLatestImage = null;
			}
			if (acquireLatestImage != null) {
				return new AndroidImageProxy(acquireLatestImage);
			}
			return null;
		}
	}

	public final boolean isReaderClosedException(RuntimeException runtimeException)
	{
		return "ImageReaderContext is not initialized".equals(runtimeException.getMessage());
	}

	@Override
	public void clearImageListener()
	{
		synchronized (lock) {
			acceptingImages = true;
			imageReader.setOnImageAvailableListener(null, null);
		}
	}
}

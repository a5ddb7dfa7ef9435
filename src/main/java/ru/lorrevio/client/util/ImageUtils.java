/*
 * Loads a user picture from a URL as a Bitmap sized to the platform's large notification icon.
 * When isCircular is set, the image goes through the ImageTransform transform first.
 */
package ru.lorrevio.client.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;

import java.util.concurrent.ExecutionException;

import ru.lorrevio.client.v2.view.support.utility.ImageTransform;

public class ImageUtils {

  public static Bitmap getBitmapUserIcon(Context context, final String url, final boolean isCircular) {
    final int notificationIconWidth = context.getResources().getDimensionPixelSize(android.R.dimen.notification_large_icon_width);
    final int notificationIconHeight = context.getResources().getDimensionPixelSize(android.R.dimen.notification_large_icon_height);

    Bitmap bitmap = null;
    try {
      if (isCircular) {
        // submit().get() blocks the calling thread until Glide finishes. If the load is
        // interrupted or fails, the error is printed and the method returns null.
        bitmap = Glide.with(context).asBitmap().load(url).transform(ImageTransform.create(context, 1)).submit(notificationIconWidth, notificationIconHeight).get();
      } else {
        bitmap = Glide.with(context).asBitmap().load(url).submit(notificationIconWidth, notificationIconHeight).get();
      }
    } catch (InterruptedException | ExecutionException e) {
      e.printStackTrace();
    }

    return bitmap;
  }

}

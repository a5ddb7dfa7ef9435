/*
 * A thin front end over Timber: each level method sets a one-shot tag with Timber.tag and then
 * logs, so the tag applies to that single message. The write* and toString helpers fix the wording
 * of common messages. ex splits long text into several debug lines, but only in debug builds, and
 * logAndThrowJsonIsNullError logs before throwing.
 */
package ru.lorrevio.client.util;

import android.util.Log;

import org.json.JSONException;

import ru.lorrevio.client.MambaApplication;
import ru.lorrevio.client.v2.network.api.process.IApiCall;
import ru.lorrevio.client.v2.view.mediators.ViewMediator;

import timber.log.Timber;

public final class LogHelper {

    /**
     * Timber.tag and the log call must stay together and in this order. A tag set without a
     * following log call would attach to the next message logged on that thread.
     */
    public static void d(String tag, String message) {
        Timber.tag(tag);
        Timber.d(message);
    }

    public static void e(String tag, String message) {
        Timber.tag(tag);
        Timber.e(message);
    }

    public static void e(final String tag, Throwable e) {
        Timber.tag(tag);
        Timber.e(e);
    }

    public static void e(final String tag, String message, Throwable e) {
        Timber.tag(tag);
        Timber.e(e, message);
    }

    /**
     * Does nothing unless IS_DEBUG is set. Longer text is cut into pieces of at most 4060
     * characters. For 10000 characters, chunkCount is 2 and the remainder of 1880 adds a third
     * piece, giving 0–4060, 4060–8120 and 8120–10000; exactly 8120 characters gives two pieces.
     */
    public static void ex(String tag, String content) {
        if (MambaApplication.IS_DEBUG) {
            int maxLogSize = 4060;
            if (content.length() > maxLogSize) {
                int chunkCount = content.length() / maxLogSize;     // integer division
                int t = (content.length() % maxLogSize == 0) ? 0 : 1;
                for (int i = 0, start = 0, end = maxLogSize; i < chunkCount + t; i++) {
                    // Clamps the last piece to the end of the text so substring never runs past
                    // its length.
                    end = end < content.length() ? end : content.length();
                    LogHelper.d(tag, content.substring(start, end));
                    start = end;
                    end += maxLogSize;
                }
            } else {
                LogHelper.d(tag, content);
            }
        }
    }

    public static void i(String tag, String message) {
        Timber.tag(tag);
        Timber.i(message);
    }

    public static void v(String tag, String message) {
        Timber.tag(tag);
        Timber.v(message);
    }

    public static void w(String tag, String message) {
        Timber.tag(tag);
        Timber.w(message);
    }

    public static void writeViewIsNull(final String tag) {
        w(tag, "View is null (already GC'ed)!");
    }

    public static void writeHostActivityReferenceError(final String tag) {
        w(tag, "Host Activity has already been GC'ed");
    }

    public static String toString(final IApiCall call) {
        if (call != null) return call.toString();
        else return "null APICall";
    }

    public static String toString(final ViewMediator mediator) {
        // Returns null, not a placeholder, for a null mediator. Otherwise joins the simple class
        // name and the hash code with "@".
        if (mediator == null) return null;
        return mediator.getClass().getSimpleName() + "@" + mediator.hashCode();
    }

    public static void lifecycle(String tag, String message) {
        final String text = String.format("+++ %s +++", message);
        i(tag, text);
    }

    /**
     * Always throws a JSONException carrying the same text it logs.
     */
    public static void logAndThrowJsonIsNullError(String tag) throws JSONException {
        e(tag, "JSON input is null !");
        throw new JSONException("JSON input is null !");
    }

    public static void writeJsonError(String tag, JSONException e) {
        e(tag, e.getMessage());
    }

    public static void writeFailedToLoadError(String tag, String loadedItemURL) {
        e(tag, "Failed to load: " + loadedItemURL);
    }

    public static void writePostFormError(String tag, String whichForm) {
        e(tag, "Post " + whichForm + " form failed");
    }

    public static void writeSocialError(String tag, String whichSocial, Throwable e) {
        // Puts the whole stack trace into the message text instead of attaching the throwable.
        e(tag, whichSocial + " error: " + Log.getStackTraceString(e));
    }

    public static void writeFailedToLoadSocialPhotosError(String tag, String whichSocial) {
        e(tag, "Failed to load photos from " + whichSocial);
    }

    public static void writeShackbarMessage(String tag, String message) {
        v(tag, "Snackbar message: " + message);
    }
}

/*
 * Wraps the TextClassificationContext.Builder constructor; the returned builder still needs
 * build() to produce a context.
 */
package unnamed;

import android.view.textclassifier.TextClassificationContext;

public final class TextClassificationContextFactory {
  public static TextClassificationContext.Builder newBuilder(String packageName, String widgetType) {
    return new TextClassificationContext.Builder(packageName, widgetType);
  }
}

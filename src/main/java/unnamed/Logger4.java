package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;

/**
 * Process-wide logger holder with a lazily created default. Reads and writes of instance go
 * through lock; the field is also volatile.
 */
public abstract class Logger4 {

   /**
    * Longest part of a tag that is kept after the prefix. With the three-character "WM-" prefix, a
    * tag is at most 23 characters, which matches the StringBuilder capacity in createTag.
    */
   public static final int maxTagLength = 20;
   public static final Object lock = new Object();
   public static volatile Logger4 instance = null;

   public Logger4(int level) {
   }

   /**
    * Sets the default instance if none has been set yet.
    *
    * @param instance Default {@link Logger4} instance
    */
   public static void setInstance(@NonNull Logger4 instance) {
      // First setter wins. Once an instance exists, later calls are ignored without notice. This
      // includes a default created by an earlier getInstance, so setInstance must run before any
      // logging to take effect.
      synchronized (lock) {
         if (Logger4.instance == null) {
            Logger4.instance = instance;
         }
      }
   }

   /**
    * @return The current {@link Logger4}.
    */
   public static @NonNull Logger4 getInstance() {
      synchronized (lock) {
         if (instance == null) {
            // Falls back to a LogcatLogger at DEBUG, so verbose messages are dropped unless
            // another logger was set first.
            instance = new LogcatLogger(Log.DEBUG);
         }
         return instance;
      }
   }

   /**
    * Creates a Logger tag.
    *
    * @param tag Logger tag
    * @return The truncated Logger tag
    */
   public static @NonNull String createTag(@NonNull String tag) {
      // Example: a 25-character tag keeps its first 20 characters, giving 23 in total. A
      // 7-character tag gives "WM-" plus all 7.
      String prefix = "WM-";
      int length = tag.length();
      StringBuilder tagBuilder = new StringBuilder(23);
      tagBuilder.append(prefix);
      // A tag of exactly 20 characters also takes this branch; substring(0, 20) returns it whole.
      if (length >= maxTagLength) {
         tagBuilder.append(tag.substring(0, maxTagLength));
      } else {
         tagBuilder.append(tag);
      }
      return tagBuilder.toString();
   }

   /**
    * Logs verbose statements
    *
    * @param tag     Tag used to identify the source of a log message
    * @param message Message to be logged
    */
   public abstract void verbose(@NonNull String tag, @NonNull String message);

   /**
    * Logs debug statements
    *
    * @param tag     Tag used to identify the source of a log message
    * @param message Message to be logged
    */
   public abstract void debug(@NonNull String tag, @NonNull String message);

   /**
    * Logs debug statements
    *
    * @param tag       Tag used to identify the source of a log message
    * @param message   Message to be logged
    * @param throwable Throwable to be logged
    */
   public abstract void debug(@NonNull String tag, @NonNull String message, @NonNull Throwable throwable);

   /**
    * Logs informative statements
    *
    * @param tag     Tag used to identify the source of a log message
    * @param message Message to be logged
    */
   public abstract void info(@NonNull String tag, @NonNull String message);

   /**
    * Logs informative statements
    *
    * @param tag       Tag used to identify the source of a log message
    * @param message   Message to be logged
    * @param throwable Throwable to be logged
    */
   public abstract void info(@NonNull String tag, @NonNull String message, @NonNull Throwable throwable);

   /**
    * Logs warning statements
    *
    * @param tag     Tag used to identify the source of a log message
    * @param message Message to be logged
    */
   public abstract void warning(@NonNull String tag, @NonNull String message);

   /**
    * Logs warning statements
    *
    * @param tag       Tag used to identify the source of a log message
    * @param message   Message to be logged
    * @param throwable Throwable to be logged
    */
   public abstract void warning(@NonNull String tag, @NonNull String message, @NonNull Throwable throwable);

   /**
    * Logs error statements
    *
    * @param tag     Tag used to identify the source of a log message
    * @param message Message to be logged
    */
   public abstract void error(@NonNull String tag, @NonNull String message);

   /**
    * Logs error statements
    *
    * @param tag       Tag used to identify the source of a log message
    * @param message   Message to be logged
    * @param throwable Throwable to be logged
    */
   public abstract void error(@NonNull String tag, @NonNull String message, @NonNull Throwable throwable);

   /**
    * Default {@link Logger4} that forwards to {@link android.util.Log}
    */
   public static class LogcatLogger extends Logger4 {

      /**
       * Minimum priority to log, compared against the android.util.Log constants, from VERBOSE (2)
       * up to ERROR (6).
       */
      public final int level;

      public LogcatLogger(int level) {
         super(level);
         this.level = level;
      }

      @Override
      public void verbose(@NonNull String tag, @NonNull String message) {
         // Each method logs only when the configured level is at or below the message's priority.
         // A level above ERROR silences all output.
         if (level <= Log.VERBOSE) {
            android.util.Log.v(tag, message);
         }
      }

      @Override
      public void debug(@NonNull String tag, @NonNull String message) {
         if (level <= Log.DEBUG) {
            android.util.Log.d(tag, message);
         }
      }

      @Override
      public void debug(@NonNull String tag, @NonNull String message, @NonNull Throwable throwable) {
         if (level <= Log.DEBUG) {
            android.util.Log.d(tag, message, throwable);
         }
      }

      @Override
      public void info(@NonNull String tag, @NonNull String message) {
         if (level <= android.util.Log.INFO) {
            android.util.Log.i(tag, message);
         }
      }

      @Override
      public void info(@NonNull String tag, @NonNull String message, @NonNull Throwable throwable) {
         if (level <= android.util.Log.INFO) {
            android.util.Log.i(tag, message, throwable);
         }
      }

      @Override
      public void warning(@NonNull String tag, @NonNull String message) {
         if (level <= android.util.Log.WARN) {
            android.util.Log.w(tag, message);
         }
      }

      @Override
      public void warning(@NonNull String tag, @NonNull String message, @NonNull Throwable throwable) {
         if (level <= android.util.Log.WARN) {
            android.util.Log.w(tag, message, throwable);
         }
      }

      @Override
      public void error(@NonNull String tag, @NonNull String message) {
         if (level <= android.util.Log.ERROR) {
            android.util.Log.e(tag, message);
         }
      }

      @Override
      public void error(@NonNull String tag, @NonNull String message, @NonNull Throwable throwable) {
         if (level <= android.util.Log.ERROR) {
            android.util.Log.e(tag, message, throwable);
         }
      }
   }
}

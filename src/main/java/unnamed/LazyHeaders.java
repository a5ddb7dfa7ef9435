/*
 * Holds HTTP headers whose values come from factories and turns them into a plain name-to-value
 * map on first request. getHeaders builds that map once under a lock through generateHeaders, then
 * caches and reuses it. generateHeaders joins each name's factory values with buildHeaderValue and
 * drops names whose joined value is empty. The nested Builder starts from a default map holding a
 * sanitized User-Agent from the http.agent system property, and StringHeaderFactory supplies a
 * fixed value.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LazyHeaders implements Headers {

  /**
   * A read-only view of the map given to the constructor, not a copy. Later changes to that map or
   * its lists show through until the cache is built.
   */
  public final Map<String, List<LazyHeaderFactory>> headers;

  /**
   * Volatile so that a thread seeing a non-null cache also sees the fully built map. equals and
   * hashCode ignore it.
   */
  public volatile Map<String, String> cachedHeaders;

  public LazyHeaders(Map<String, List<LazyHeaderFactory>> headers) {
    this.headers = Collections.unmodifiableMap(headers);
  }

  @Override
  public Map<String, String> getHeaders() {
    if (cachedHeaders == null) {
      // Double-checked lazy initialization.
      synchronized (this) {
        if (cachedHeaders == null) {
          cachedHeaders = Collections.unmodifiableMap(generateHeaders());
        }
      }
    }
    return cachedHeaders;
  }

  @NonNull
  public String buildHeaderValue(@NonNull List<LazyHeaderFactory> factories) {
    StringBuilder sb = new StringBuilder();
    for (int i = 0, size = factories.size(); i < size; i++) {
      LazyHeaderFactory lazyHeader = factories.get(i);
      String headerValue = lazyHeader.getValue();
      if (!TextUtils.isEmpty(headerValue)) {
        if (sb.length() > 0) {
          sb.append(',');
        }
        sb.append(headerValue);
      }
    }
    return sb.toString();
  }

  public Map<String, String> generateHeaders() {
    Map<String, String> result = new HashMap<>();
    for (Map.Entry<String, List<LazyHeaderFactory>> entry : headers.entrySet()) {
      String value = buildHeaderValue(entry.getValue());
      if (!TextUtils.isEmpty(value)) {
        result.put(entry.getKey(), value);
      }
    }

    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof LazyHeaders) {
      LazyHeaders other = (LazyHeaders) o;
      return headers.equals(other.headers);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return headers.hashCode();
  }

  @Override
  public String toString() {
    return "LazyHeaders{" + "headers=" + headers + '}';
  }

  public static final class Builder {
    /**
     * Declared before DEFAULT_HEADERS so it is already set when getDefaultHeaders reads it during
     * static initialization.
     */
    public static final String DEFAULT_USER_AGENT = getSanitizedUserAgent();
    public static final Map<String, List<LazyHeaderFactory>> DEFAULT_HEADERS =
        getDefaultHeaders();

    public boolean copyOnModify = true;
    public Map<String, List<LazyHeaderFactory>> headers = DEFAULT_HEADERS;
    public boolean isUserAgentDefault = true;

    public static String getSanitizedUserAgent() {
      String defaultUserAgent = System.getProperty("http.agent");
      // A null or empty property is returned unchanged, and the default map then has no User-Agent
      // entry.
      if (TextUtils.isEmpty(defaultUserAgent)) {
        return defaultUserAgent;
      }
      final int length = defaultUserAgent.length();
      // Control characters (except tab) and non-ASCII characters are replaced with '?'.
      StringBuilder sb = new StringBuilder(defaultUserAgent.length());
      for (int i = 0; i < length; i++) {
        char c = defaultUserAgent.charAt(i);
        // Keeps tab and the characters 0x20 through 0x7e. For example, a trailing é becomes ?.
        if ((c > 0x1f || c == '\t') && c < 0x7f) {
          sb.append(c);
        } else {
          sb.append('?');
        }
      }

      return sb.toString();
    }

    private static Map<String, List<LazyHeaderFactory>> getDefaultHeaders() {
      Map<String, List<LazyHeaderFactory>> temp = new HashMap<>(2);

      if (!TextUtils.isEmpty(DEFAULT_USER_AGENT)) {
        temp.put("User-Agent", Collections.<LazyHeaderFactory>singletonList(
            new StringHeaderFactory(DEFAULT_USER_AGENT)));
      }

      return Collections.unmodifiableMap(temp);
    }

    @NonNull
    public LazyHeaders build() {
      copyOnModify = true;
      // LazyHeaders wraps rather than copies the map, so the builder's map is shared with every
      // object it builds.
      return new LazyHeaders(headers);
    }
  }

  public static final class StringHeaderFactory implements LazyHeaderFactory {
    @NonNull
    public final String value;

    public StringHeaderFactory(@NonNull String value) {
      this.value = value;
    }

    @NonNull
    @Override
    public String getValue() {
      return value;
    }

    @Override
    public boolean equals(Object o) {
      if (o instanceof StringHeaderFactory) {
        StringHeaderFactory other = (StringHeaderFactory) o;
        return value.equals(other.value);
      }
      return false;
    }

    @Override
    public int hashCode() {
      return value.hashCode();
    }

    @Override
    public String toString() {
      return "StringHeaderFactory{" + "value='" + value + '\'' + '}';
    }
  }
}

/*
 * Builds a configuration message by mutating a wrapped instance of s4. Each setter calls
 * copyOnWrite before casting instance and handing the value on, then returns this so calls can be
 * chained.
 */
package unnamed;

import com.google.android.recaptcha.internal.s4;
import com.google.android.recaptcha.internal.zzzd;
import com.google.android.recaptcha.internal.zzzk;

public final class ClientConfigBuilder extends MessageLiteBuilder implements ClientConfigOrBuilder {
  
  // always throws
  public ClientConfigBuilder() {
    super(null);
    throw null;
  }

  /**
   * The byte array is ignored. The builder starts from the value returned by s4.S().
   */
  public ClientConfigBuilder(byte[] unused) {
    super(s4.S());
  }
  
  public final ClientConfigBuilder setFlags(int value) {
    copyOnWrite();
    ((s4) instance).P(value);
    return this;
  }
  
  public final ClientConfigBuilder setOptions(zzzd options) {
    copyOnWrite();
    ((s4) instance).Q(options);
    return this;
  }
  
  public final ClientConfigBuilder setKey(zzzk key) {
    copyOnWrite();
    ((s4) instance).R(key);
    return this;
  }
}

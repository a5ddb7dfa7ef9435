/*
 * Connects Wire messages to Retrofit. For a body type that is a plain Class extending Message,
 * each method looks up that class's ProtoAdapter and wraps it in a request or response converter.
 * Any other type returns null, which tells Retrofit to try the next registered factory.
 */
package unnamed;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * Converter factory for Wire {@link Message} types; other types are left to other factories.
 */
public final class ProtoConverterFactory extends Converter.Factory {
  public static ProtoConverterFactory create() {
    return new ProtoConverterFactory();
  }

  // Request body converter
  @Override
  public Converter<?, okhttp3.RequestBody> requestBodyConverter(Type type,
      Annotation[] parameterAnnotations,
      Annotation[] methodAnnotations,
      Retrofit retrofit) {
    // Parameterized, array and wildcard types are not Class instances, so a type such as
    // List<SomeMessage> gets null here.
    if (!(type instanceof Class<?>)) return null;
    if (!Message.class.isAssignableFrom((Class<?>) type)) {
      return null;
    }

    // ProtoAdapter.get finds the adapter for the concrete message class. The unchecked cast lets
    // one converter type serve every Message subclass.
    ProtoAdapter<Message> adapter = (ProtoAdapter<Message>) ProtoAdapter.get((Class<?>) type);

    return new ProtoRequestBodyConverter<Message>(adapter);
  }

  // Response body converter
  @Override
  public Converter<okhttp3.ResponseBody, ?> responseBodyConverter(Type type,
      Annotation[] annotations,
      Retrofit retrofit) {

    // This uses the same check as requestBodyConverter, so a type is either converted in both
    // directions or in neither.
    if (!(type instanceof Class<?>)) return null;
    if (!Message.class.isAssignableFrom((Class<?>) type)) {
      return null;
    }

    ProtoAdapter<Message> adapter = (ProtoAdapter<Message>) ProtoAdapter.get((Class<?>) type);

    return new ProtoResponseBodyConverter<>(adapter);
  }
}

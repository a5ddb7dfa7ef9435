/*
 * Assembles a ConversationCreator from four collaborators: a MakeCallUseCase, CallSettings, a
 * CallProvider and a ConversationHolder. The factory stores one provider per collaborator; get
 * resolves each and calls newInstance, which passes them straight to the ConversationCreator
 * constructor. Because newInstance is static and takes plain values, it can build the object
 * without any providers.
 */
package unnamed;

import ru.lorrevio.client.call.conversation.ConversationCreator;
import ru.lorrevio.client.call.conversation.ConversationHolder;
import ru.lorrevio.client.call.usecase.MakeCallUseCase;

public final class ConversationCreatorFactory implements Factory<ConversationCreator> {
  public final Provider2<MakeCallUseCase> makeCallUseCase;

  public final Provider2<CallSettings> callSettings;

  public final Provider2<CallProvider> callProvider;

  public final Provider2<ConversationHolder> conversationHolder;

  public ConversationCreatorFactory(Provider2<MakeCallUseCase> makeCallUseCase,
      Provider2<CallSettings> callSettings, Provider2<CallProvider> callProvider,
      Provider2<ConversationHolder> conversationHolder) {
    this.makeCallUseCase = makeCallUseCase;
    this.callSettings = callSettings;
    this.callProvider = callProvider;
    this.conversationHolder = conversationHolder;
  }

  public static ConversationCreatorFactory create(
      Provider2<MakeCallUseCase> makeCallUseCaseProvider, Provider2<CallSettings> callSettingsProvider,
      Provider2<CallProvider> callProviderProvider,
      Provider2<ConversationHolder> conversationHolderProvider) {
    return new ConversationCreatorFactory(makeCallUseCaseProvider, callSettingsProvider, callProviderProvider, conversationHolderProvider);
  }

  public static ConversationCreator newInstance(MakeCallUseCase makeCallUseCase,
      CallSettings callSettings, CallProvider callProvider, ConversationHolder conversationHolder) {
    return new ConversationCreator(makeCallUseCase, callSettings, callProvider, conversationHolder);
  }

  @Override
  public ConversationCreator get() {
    // Each get produces a new ConversationCreator; whether the four collaborators are shared
    // between them depends on what their providers return.
    return newInstance(makeCallUseCase.get(), callSettings.get(), callProvider.get(), conversationHolder.get());
  }
}

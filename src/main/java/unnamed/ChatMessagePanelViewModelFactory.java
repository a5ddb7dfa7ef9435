/*
 * Builds ChatMessagePanelViewModel instances from seven injected suppliers. create and the
 * constructor only store the suppliers, and nothing is resolved until get. get calls get on each
 * supplier in field order and passes the seven results to newInstance, which forwards them
 * unchanged to the view model's constructor. Every get call therefore constructs a new view model,
 * while whether its dependencies are shared depends on the suppliers.
 */
package unnamed;

import android.content.res.Resources;

import ru.lorrevio.client.v3.domain.controller.AnalyticsController;
import ru.lorrevio.client.v3.mvp.chat.model.ChatMessageListInteractor;
import ru.lorrevio.client.v3.ui.chat.message.ChatMessagePanelViewModel;

public final class ChatMessagePanelViewModelFactory implements qp6<ChatMessagePanelViewModel> {
    public final gmd<ChatMessageListInteractor> interactorProvider;
    /**
     * sessionProvider supplies the NoticeHandler, threadProvider the SocialNetworkResources,
     * settingsProvider the EventCollectorHandler and eventsProvider the VipStatusProvider, so
     * match these fields by type, not by name, when editing.
     */
    public final gmd<NoticeHandler> sessionProvider;
    public final gmd<Resources> resourcesProvider;
    public final gmd<SocialNetworkResources> threadProvider;
    public final gmd<AnalyticsController> analyticsProvider;
    public final gmd<EventCollectorHandler> settingsProvider;
    public final gmd<VipStatusProvider> eventsProvider;

    public ChatMessagePanelViewModelFactory(gmd<ChatMessageListInteractor> chatMessageListInteractorProvider,
                                            gmd<NoticeHandler> noticeHandlerProvider,
                                            gmd<Resources> resourcesProvider,
                                            gmd<SocialNetworkResources> threadProvider,
                                            gmd<AnalyticsController> analyticsControllerProvider,
                                            gmd<EventCollectorHandler> eventCollectorHandlerProvider,
                                            gmd<VipStatusProvider> vipStatusProvider) {
        this.interactorProvider = chatMessageListInteractorProvider;
        this.sessionProvider = noticeHandlerProvider;
        this.resourcesProvider = resourcesProvider;
        this.threadProvider = threadProvider;
        this.analyticsProvider = analyticsControllerProvider;
        this.settingsProvider = eventCollectorHandlerProvider;
        this.eventsProvider = vipStatusProvider;
    }

    /**
     * Equivalent to calling the constructor; it resolves nothing, so no supplier's get runs here.
     */
    public static ChatMessagePanelViewModelFactory create(gmd<ChatMessageListInteractor> chatMessageListInteractorProvider,
                                                          gmd<NoticeHandler> noticeHandlerProvider,
                                                          gmd<Resources> resourcesProvider,
                                                          gmd<SocialNetworkResources> threadProvider,
                                                          gmd<AnalyticsController> analyticsControllerProvider,
                                                          gmd<EventCollectorHandler> eventCollectorHandlerProvider,
                                                          gmd<VipStatusProvider> vipStatusProvider) {
        return new ChatMessagePanelViewModelFactory(chatMessageListInteractorProvider, noticeHandlerProvider, resourcesProvider, threadProvider, analyticsControllerProvider, eventCollectorHandlerProvider, vipStatusProvider);
    }

    /**
     * Usable without suppliers when the seven dependencies are already at hand. The argument order
     * is exactly that of the ChatMessagePanelViewModel constructor, and threadPoolExecutor carries
     * the SocialNetworkResources value.
     */
    public static ChatMessagePanelViewModel newInstance(ChatMessageListInteractor chatMessageListInteractor, NoticeHandler noticeHandler, Resources resources, SocialNetworkResources threadPoolExecutor, AnalyticsController analyticsController, EventCollectorHandler eventCollectorHandler, VipStatusProvider vipStatusProvider) {
        return new ChatMessagePanelViewModel(chatMessageListInteractor, noticeHandler, resources, threadPoolExecutor, analyticsController, eventCollectorHandler, vipStatusProvider);
    }

    @Override
    public ChatMessagePanelViewModel get() {
        // Each supplier is queried once per call, left to right from the interactor to the VIP
        // status. An exception from any of them aborts construction before the view model exists.
        return newInstance(this.interactorProvider.get(), this.sessionProvider.get(), this.resourcesProvider.get(), this.threadProvider.get(), this.analyticsProvider.get(), this.settingsProvider.get(), this.eventsProvider.get());
    }
}

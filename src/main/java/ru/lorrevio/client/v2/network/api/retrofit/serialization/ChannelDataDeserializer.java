/*
 * Turns one comet channel JSON object into a ChannelData whose content is a typed ChannelContent
 * chosen by the channel's name. deserialize sets the raw content element aside and binds the rest
 * with a plain Gson. It then passes the name, action, identity and content to
 * deserializeChannelContent, which runs substring tests on the name and delegates to a per-group
 * helper that binds the payload to one event class. The cursor is copied onto the content. For the
 * suspiciousness stream channel, a cursor one past the received one is also written through the
 * injected account gateway, which the constructor must fill before any call.
 */
package ru.lorrevio.client.v2.network.api.retrofit.serialization;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import ru.lorrevio.client.model.api.v5.chat.Message;
import ru.lorrevio.client.model.api.v6.comet.ChannelData;
import ru.lorrevio.client.model.api.v6.comet.content.ChannelContent;
import ru.lorrevio.client.model.api.v6.comet.content.CompatibilityCheckEvent;
import ru.lorrevio.client.model.api.v6.comet.content.call.HangUpEvent;
import ru.lorrevio.client.model.api.v6.comet.content.call.IncomingCallEvent;
import ru.lorrevio.client.model.api.v6.comet.content.contact.ContactCometEvent;
import ru.lorrevio.client.model.api.v6.comet.content.contact.ContactCometEventType;
import ru.lorrevio.client.model.api.v6.comet.content.contact.ContactEventContent;
import ru.lorrevio.client.model.api.v6.comet.content.global.MessageCountEvent;
import ru.lorrevio.client.model.api.v6.comet.content.global.PhotoStatusEvent;
import ru.lorrevio.client.model.api.v6.comet.content.global.VipChangedEvent;
import ru.lorrevio.client.model.api.v6.comet.content.hitlist.CometAccountEvent;
import ru.lorrevio.client.model.api.v6.comet.content.hitlist.CometHitListLike;
import ru.lorrevio.client.model.api.v6.comet.content.messenger.IcebreakerCompleteEvent;
import ru.lorrevio.client.model.api.v6.comet.content.messenger.MessengerAutodeleteContactEvent;
import ru.lorrevio.client.model.api.v6.comet.content.messenger.MessengerContentEdit;
import ru.lorrevio.client.model.api.v6.comet.content.messenger.MessengerContentFolderCounter;
import ru.lorrevio.client.model.api.v6.comet.content.messenger.MessengerContentIgnore;
import ru.lorrevio.client.model.api.v6.comet.content.messenger.MessengerContentMessage;
import ru.lorrevio.client.model.api.v6.comet.content.messenger.MessengerContentReadEvent;
import ru.lorrevio.client.model.api.v6.comet.content.messenger.MessengerOwnActionEvent;
import ru.lorrevio.client.model.api.v6.comet.content.messenger.MessengerOwnEvent;
import ru.lorrevio.client.model.api.v6.comet.content.messenger.MessengerRemoveMessagesEvent;
import ru.lorrevio.client.model.api.v6.comet.content.messenger.MessengerRequestCount;
import ru.lorrevio.client.model.api.v6.comet.content.messenger.MessengerRequestStatus;
import ru.lorrevio.client.model.api.v6.comet.content.messenger.MessengerTypingEvent;
import ru.lorrevio.client.model.api.v6.comet.content.messenger.SupportTicketClosedEvent;
import ru.lorrevio.client.model.api.v6.comet.content.messenger.reaction.MessageReactionAddEvent;
import ru.lorrevio.client.model.api.v6.comet.content.messenger.reaction.MessageReactionReadEvent;
import ru.lorrevio.client.model.api.v6.comet.content.messenger.reaction.MessageReactionRemoveEvent;
import ru.lorrevio.client.model.api.v6.comet.content.messenger.reaction.MessageReactionReplaceEvent;
import ru.lorrevio.client.model.api.v6.comet.content.notice.NoticeChannelContent;
import ru.lorrevio.client.model.api.v6.comet.content.streams.StreamContentComment;
import ru.lorrevio.client.model.api.v6.comet.content.streams.StreamDeleteComment;
import ru.lorrevio.client.model.api.v6.comet.content.streams.SuspiciousnessContent;
import ru.lorrevio.client.model.api.v6.comet.content.verification.LivenessSessionResultEvent;
import ru.lorrevio.client.model.api.v6.comet.content.verification.OutgoingCallExpectedEvent;
import ru.lorrevio.client.model.api.v6.comet.content.verification.PhoneVerificationCompletedEvent;
import ru.lorrevio.client.model.api.v6.comet.content.verification.PhoneVerificationSuccessEvent;
import ru.lorrevio.client.v2.network.api.data.notice.ApiNotice;

import ru.lorrevio.client.v2.injection.Injector;
import unnamed.AppLog;
import com.google.gson.JsonDeserializer;
import unnamed.GsonFactory;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;

import javax.inject.Inject;

/**
 * Registered with Gson as the JsonDeserializer for ChannelData. Each call creates its own Gson
 * instances, so besides the injected gateway the deserializer keeps no state between calls.
 */
public class ChannelDataDeserializer implements JsonDeserializer<ChannelData> {

    private static final String TAG = ChannelDataDeserializer.class.getSimpleName();

    /**
     * Key of the payload. It is read at the top level of a channel object and read again inside
     * messenger contact-event payloads, where the typed part is nested under the same key.
     */
    private static final String JSON_ELEMENT_CONTENT = "content";
    private static final String JSON_CURSOR_CONTENT = "cursor";

    /**
     * Matched as a substring anywhere in the channel name. Because this test comes before every
     * other group, any name containing the word goes to the messenger helper, even if it would
     * also match a later group.
     */
    private static final String CHANNEL_GROUP_ID_MESSENGER = "messenger";

    private static final String CHANNEL_ID_NOTICE = "uni_notice";
    private static final String CHANNEL_ID_STATUS = "status.";
    private static final String CHANNEL_ID_VIEWERS = "viewers";
    private static final String CHANNEL_ID_COMMENT = "comment";
    private static final String CHANNEL_ID_DELETE_COMMENT = "delete.comment";
    private static final String CHANNEL_ID_GIFT = "gift";
    private static final String CHANNEL_ID_BALANCE = "balance";
    private static final String CHANNEL_ID_GLYPH = "glyph";
    private static final String CHANNEL_ID_GLYPHS_COUNT = "glyphs.count";
    /**
     * Also a substring test: any channel name containing this word, in any position, is routed to
     * deserializeCallContent. There, names other than stop-ringing and incoming-call fall back to
     * an empty ChannelContent.
     */
    private static final String CHANNEL_GROUP_ID_CALL = "calls";
    /**
     * Compared with equals against the channel action, and only for the last-user messenger
     * channel. Any other action there makes the content null.
     */
    private static final String CHANNEL_ACTION_REMOVE = "remove";

    /**
     * Filled by field injection from the constructor. It is used only to store the suspiciousness
     * stream cursor.
     */
    @Inject
    IAccountGateway mAccountGateway;

    /**
     * Gson creates or receives this object outside the injection graph, so the constructor asks
     * the app component to inject it. mAccountGateway stays null until this call has run.
     */
    public ChannelDataDeserializer() {
        Injector.getAppComponent().inject(this);
    }

    /**
     * Runs three steps whose order matters: set aside the content element, bind the envelope, then
     * dispatch the content and record the cursor. The dispatch needs the envelope's name, action,
     * identity and cursor.
     */
    @Override
    public ChannelData deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        AppLog.warning(TAG, "Deserialize json: " + json);

        // The content element is taken from the tree before any binding, so it can be dispatched
        // on its own later. getAsJsonObject throws if the top-level element is not a JSON object.
        JsonElement content = json.getAsJsonObject().get(JSON_ELEMENT_CONTENT);
        // array content is not supported, treat it as missing
        if (content != null && content.isJsonArray()) {
            AppLog.verbose(TAG, "Content is array, treating as null");
            // Puts JSON null in place of the array, so the plain Gson pass below never meets an
            // array under this key. With the local variable also set to null,
            // deserializeChannelContent returns an empty ChannelContent for such a channel.
            json.getAsJsonObject().add(JSON_ELEMENT_CONTENT, null);
            content = null;
        }
        // A default Gson, not this deserializer, binds the envelope, so there is no recursion back
        // into deserialize. Whatever it leaves in the content field is overwritten by setContent
        // below.
        final Gson gson = new Gson();
        final ChannelData channelData = gson.fromJson(json, ChannelData.class);

        // Must follow the envelope binding, since the name, action, identity and cursor passed to
        // the dispatcher come from channelData.
        ChannelContent channelContent = deserializeChannelContent(channelData, content);
        // The gateway receives the received cursor plus one: a cursor of 500 stores 501, while the
        // content below keeps 500. The call runs for every channel, but only suspiciousness stream
        // names store anything.
        saveCursorIfNeed(channelData.getName(), channelData.getCursor() + 1);

        // Content is null when a messenger payload is ignored on purpose: an unsupported or
        // missing chat message, a last-user action other than remove, or a contact event with no
        // type. The cursor is therefore copied only onto a real object.
        if (channelContent != null) {
            channelContent.setCursor(channelData.getCursor());
        }

        // The returned ChannelData can therefore carry null content, as well as an empty
        // ChannelContent for unknown or missing payloads.
        channelData.setContent(channelContent);
        return channelData;
    }

    /**
     * Save cursor (timestamp) for some channels (for example, for suspiciousness channel).
     */
    private void saveCursorIfNeed(String channelName, long cursor) {
        // The test matches any channel name containing this prefix, whatever id follows it.
        if (channelName.contains("mamba.streams.suspiciousness.")) {
            mAccountGateway.setSuspiciousnesStreamChanelLastCursor(cursor);
        }
    }

    /**
     * Deserializes the channel content with the type that matches the channel name.
     *
     * @param channelData channel data before content deserialization
     * @param content     JSON data or JSON primitive
     * @return deserialized content
     */
    @Nullable
    private ChannelContent deserializeChannelContent(ChannelData channelData, JsonElement content) {
        String channelName = channelData.getName();
        String action = channelData.getAction();
        AppLog.warning(TAG, String.format("Read channel content. Channel %s, action %s, content: %s", channelName, action, content));

        // An empty or null name, or content that was absent or an array, yields a bare
        // ChannelContent rather than null, so deserialize still sets the cursor on it.
        if (TextUtils.isEmpty(channelName) || content == null) {
            AppLog.wtf(TAG, "Return channel unknown content");
            return new ChannelContent();
        } else if (channelName.contains(CHANNEL_GROUP_ID_MESSENGER)) {
            // The identity is used only in the last-user remove case, where it becomes the event's
            // read-by text.
            return deserializeMessengerContent(channelName, action, channelData.getIdentity(), content);
        } else if (channelName.contains(CHANNEL_ID_NOTICE)) {
            // The envelope cursor doubles as the notice timestamp.
            return deserializeNoticeContent(content, channelData.getCursor());
        } else if (channelName.contains("mamba.hit_list.likes.")) {
            // The likes test has to come before the general hit-list test, because every likes
            // channel name also contains the hit-list prefix; swapping them would send likes to
            // CometAccountEvent.
            return deserializeHitListLikeContent(content);
        } else if (channelName.contains("mamba.hit_list.")) {
            return deserializeHitListContent(content);
        } else if (channelName.contains(CHANNEL_GROUP_ID_CALL)) {
            return deserializeCallContent(channelName, content);
        } else if (channelName.contains("mamba.vip.status_changed.")) {
            return deserializeVipStatusContent(channelName, content);
        } else if (channelName.contains("mamba.phone_verification.mobile_id_success.") ||
                channelName.contains("mamba.phone_verification.completed.") ||
                channelName.contains("mamba.phone_verification.outgoing_call_expected.")) {
            // All three verification names share one helper, which tests the name again to pick
            // the event class.
            return deserializePhoneVerification(channelName, content);
        } else if (channelName.contains("mamba.support.ticket_closed.")) {
            return deserializeSupportContent(channelName, content);
        } else if (channelName.contains("mamba.liveness.session_result.")) {
            return deserializeLivenessContent(content);
        } else if (channelName.contains("mamba.compatibility.calculation-is-completed.")) {
            return deserializeCompatibilityCheckContent(content);
        } else if (channelName.contains("mamba.icebreaker.calculation-is-completed.")) {
            return deserializeIcebreakerContent(content);
        } else if (channelName.contains("mamba.photo.status_changed.")) {
            return deserializePhotoStatusContent(content);
        } else if (channelName.contains("mamba.streams.")) {
            return deserializeStreamContent(channelName, content);
        }
        // Names that match no group get the same empty ChannelContent as missing content.
        AppLog.wtf(TAG, "Return channel unknown content");
        return new ChannelContent();
    }

    private ChannelContent deserializeStreamContent(String channelName, JsonElement content) {
        AppLog.verbose(TAG, "Return stream content=" + content);
        // Suspiciousness is tested first. It is also the channel whose cursor saveCursorIfNeed
        // stores.
        if (channelName.contains("mamba.streams.suspiciousness.")) {
            return new Gson().fromJson(content, SuspiciousnessContent.class);
        } else if (channelName.contains(CHANNEL_ID_DELETE_COMMENT)) {
            // Delete-comment must be tested before the plain comment test, because every
            // delete-comment channel name also contains the comment substring and would otherwise
            // be bound as a new comment.
            return new Gson().fromJson(content, StreamDeleteComment.class);
        } else if (channelName.contains(CHANNEL_ID_COMMENT)) {
            // The author is a search profile, read as the app's API answers are.
            return new GsonFactory().configure().create().fromJson(content, StreamContentComment.class);
        }
        AppLog.wtf(TAG, "Return stream channel unknown content");
        return new ChannelContent();
    }

    /**
     * This and the next three helpers bind the whole payload with a default Gson and return
     * whatever Gson produces, with no further checks.
     */
    private ChannelContent deserializePhotoStatusContent(JsonElement content) {
        AppLog.verbose(TAG, "Return photo status content =" + content);
        final Gson gson = new Gson();
        return gson.fromJson(content, PhotoStatusEvent.class);
    }

    private ChannelContent deserializeCompatibilityCheckContent(JsonElement content) {
        AppLog.verbose(TAG, "Return compatibility check content =" + content);
        final Gson gson = new Gson();
        return gson.fromJson(content, CompatibilityCheckEvent.class);
    }

    private ChannelContent deserializeIcebreakerContent(JsonElement content) {
        AppLog.verbose(TAG, "Return icebbreaker content =" + content);
        final Gson gson = new Gson();
        return gson.fromJson(content, IcebreakerCompleteEvent.class);
    }

    private ChannelContent deserializeLivenessContent(JsonElement content) {
        AppLog.verbose(TAG, "Return liveness content =" + content);
        final Gson gson = new Gson();
        return gson.fromJson(content, LivenessSessionResultEvent.class);
    }

    private ChannelContent deserializeSupportContent(String channelName, JsonElement content) {
        if (channelName.contains("mamba.support.ticket_closed.")) {
            AppLog.verbose(TAG, "Return support ticket closed content=" + content);
            final Gson gson = new Gson();
            return gson.fromJson(content, SupportTicketClosedEvent.class);
        }
        AppLog.wtf(TAG, "Return support channel unknown content");
        return new ChannelContent();
    }

    private ChannelContent deserializePhoneVerification(String channelName, JsonElement content) {
        if (channelName.contains("mamba.phone_verification.mobile_id_success.")) {
            AppLog.verbose(TAG, "Return phone verification content=" + content);
            // The payload is not read for this name; the event is built directly and the content
            // is only logged.
            return new PhoneVerificationSuccessEvent(1);
        } else if (channelName.contains("mamba.phone_verification.completed.")) {
            AppLog.verbose(TAG, "Return phone verification completed content=" + content);
            final Gson gson = new Gson();
            return gson.fromJson(content, PhoneVerificationCompletedEvent.class);
        } else if (channelName.contains("mamba.phone_verification.outgoing_call_expected.")) {
            AppLog.verbose(TAG, "Return outgoing call expected content=" + content);
            final Gson gson = new Gson();
            return gson.fromJson(content, OutgoingCallExpectedEvent.class);
        }
        AppLog.wtf(TAG, "Return phone verification channel unknown content");
        return new ChannelContent();
    }

    private ChannelContent deserializeVipStatusContent(String channelName, JsonElement content) {
        if (channelName.contains("mamba.vip.status_changed.")) {
            AppLog.verbose(TAG, "Return vip status content=" + content);
            final Gson gson = new Gson();
            return gson.fromJson(content, VipChangedEvent.class);
        }
        AppLog.wtf(TAG, "Return vip status channel unknown content");
        return new ChannelContent();
    }

    /**
     * Reached for any name containing the call group word. Only stop-ringing and incoming-call
     * names get typed events; the rest get an empty ChannelContent.
     */
    private ChannelContent deserializeCallContent(String channelName, JsonElement content) {
        if (channelName.contains("mamba.calls.stop_ringing.")) {
            AppLog.verbose(TAG, "Return hang up content=" + content);
            final Gson gson = new Gson();
            return gson.fromJson(content, HangUpEvent.class);
        } else if (channelName.contains("mamba.calls.incoming_call.")) {
            AppLog.verbose(TAG, "Return incoming call content=" + content);
            final Gson gson = new Gson();
            return gson.fromJson(content, IncomingCallEvent.class);
        }

        AppLog.wtf(TAG, "Return call channel unknown content");
        return new ChannelContent();
    }

    /**
     * Only likes channels reach this helper, because of the test order in the dispatcher.
     */
    private ChannelContent deserializeHitListLikeContent(JsonElement content) {
        AppLog.verbose(TAG, "Return hitlist like content=" + content);
        final Gson gson = new Gson();
        return gson.fromJson(content, CometHitListLike.class);
    }

    /**
     * Receives every hit-list name that is not a likes name.
     */
    private ChannelContent deserializeHitListContent(JsonElement content) {
        AppLog.verbose(TAG, "Return hitlist content=" + content);
        final Gson gson = new Gson();
        return gson.fromJson(content, CometAccountEvent.class);
    }

    private ChannelContent deserializeBanContent(String channelName, JsonElement content) {
        AppLog.verbose(TAG, "Return ban/unban content for channel: " + channelName);
        final Gson gson = new Gson();
        return gson.fromJson(content, ChannelContent.class);
    }

    private ChannelContent deserializeMessengerContent(String channelName, String action, String identity, JsonElement content) {
        if (channelName.contains("mamba.messenger.message_readed.")) {
            AppLog.verbose(TAG, "Return message read content=" + content);
            final Gson gson = new Gson();
            return gson.fromJson(content, MessengerContentReadEvent.class);
        } else if (channelName.contains("mamba.messenger.message.")) {
            // Chat messages are the only messenger payload that is checked and adjusted after
            // binding.
            AppLog.verbose(TAG, "Return message content=" + content);
            final Gson gson = new Gson();
            final MessengerContentMessage o = gson.fromJson(content, MessengerContentMessage.class);
            // The bound message is cast to Message. A null message, or one whose type the client
            // does not support, makes the whole channel content null instead of an empty
            // ChannelContent.
            final Message message = (Message) o.getMessage();
            if (message != null && message.isTypeSupported()) {
                try {
                    // The payload time is a string of seconds, converted to milliseconds: "1500"
                    // gives a creation time of 1500000. A non-numeric time is only logged, and
                    // timeCreated is left as the binding set it.
                    final long time = Long.parseLong(o.getTime());
                    message.setTimeCreated(time * 1000);
                } catch (NumberFormatException ex) {
                    AppLog.debug(TAG, "Failed to parse message time created");
                }
            } else {
                AppLog.verbose(TAG, "Unsupported message type" + (message != null ? message.getType() : null));
                return null;
            }
            return o;
        } else if (channelName.contains("mamba.messenger.ignored.")) {
            AppLog.verbose(TAG, "Return ignore content=" + content);
            final Gson gson = new Gson();
            return gson.fromJson(content, MessengerContentIgnore.class);
        } else if (channelName.contains("mamba.messenger.folder.counter.")) {
            AppLog.verbose(TAG, "Return folder counter content=" + content);
            final Gson gson = new Gson();
            return gson.fromJson(content, MessengerContentFolderCounter.class);
        } else if (channelName.contains("mamba.messenger.message_typing_progress.")) {
            AppLog.verbose(TAG, "Return message type content=" + content);
            final Gson gson = new Gson();
            return gson.fromJson(content, MessengerTypingEvent.class);
        } else if (channelName.contains("mamba.messenger.message_removed.")) {
            AppLog.verbose(TAG, "Return messages removed content=" + content);
            final Gson gson = new Gson();
            return gson.fromJson(content, MessengerRemoveMessagesEvent.class);
        } else if (channelName.contains("mamba.messenger.autodelete.")) {
            AppLog.verbose(TAG, "Return autodelete contact content=" + content);
            final Gson gson = new Gson();
            return gson.fromJson(content, MessengerAutodeleteContactEvent.class);
        } else if (channelName.contains("mamba.messenger.counter.")) {
            AppLog.verbose(TAG, "Return messages counter content=" + content);
            final Gson gson = new Gson();
            return gson.fromJson(content, MessageCountEvent.class);
        } else if (channelName.contains("mamba.messenger.message_edited.")) {
            AppLog.verbose(TAG, "Return messages edit content=" + content);
            final Gson gson = new Gson();
            return gson.fromJson(content, MessengerContentEdit.class);
        } else if (channelName.contains("mamba.messenger.last_user_out.")) {
            AppLog.verbose(TAG, "Return messages own content=" + content);
            final Gson gson = new Gson();
            return gson.fromJson(content, MessengerOwnEvent.class);
        } else if (channelName.contains("mamba.messenger.request_for_communication_count.")) {
            AppLog.verbose(TAG, "Return messages request count=" + content);
            final Gson gson = new Gson();
            return gson.fromJson(content, MessengerRequestCount.class);
        } else if (channelName.contains("mamba.messenger.request_for_communication_status_changed.")) {
            AppLog.verbose(TAG, "Return messages request status=" + content);
            final Gson gson = new Gson();
            return gson.fromJson(content, MessengerRequestStatus.class);
        } else if (channelName.contains("mamba.messenger.last_user.")) {

            // Only the remove action produces an event. Its read-by text is the envelope identity,
            // not a payload field.
            if (CHANNEL_ACTION_REMOVE.equals(action)) {
                AppLog.verbose(TAG, "Return messages own action REMOVED content=" + content);

                final Gson gson = new Gson();
                MessengerOwnActionEvent event = gson.fromJson(content, MessengerOwnActionEvent.class);
                event.setReadByText(identity);
                return event;
            } else {
                // other actions are not handled
                AppLog.verbose(TAG, "Not recognized messages own content (ignoring)= " + action);
                return null;
            }
        } else if (channelName.contains("mamba.messenger.reactions.add_reaction.")) {
            AppLog.verbose(TAG, "Return messages reaction add=" + content);
            final Gson gson = new Gson();
            return gson.fromJson(content, MessageReactionAddEvent.class);
        } else if (channelName.contains("mamba.messenger.reactions.replace_reaction.")) {
            AppLog.verbose(TAG, "Return messages reaction replace=" + content);
            final Gson gson = new Gson();
            return gson.fromJson(content, MessageReactionReplaceEvent.class);
        } else if (channelName.contains("mamba.messenger.reactions.remove_reaction.")) {
            AppLog.verbose(TAG, "Return messages reaction remove=" + content);
            final Gson gson = new Gson();
            return gson.fromJson(content, MessageReactionRemoveEvent.class);
        } else if (channelName.contains("mamba.messenger.reactions.read_reaction.")) {
            AppLog.verbose(TAG, "Return messages reaction read=" + content);
            final Gson gson = new Gson();
            return gson.fromJson(content, MessageReactionReadEvent.class);
        } else if (channelName.contains("mamba.messenger.event.")) {
            // Contact events nest their typed payload under an inner content key. The outer object
            // is bound first with the app-configured Gson to learn the event type, and the inner
            // element is bound separately afterwards.
            JsonElement json = content.getAsJsonObject().get(JSON_ELEMENT_CONTENT);
            final ContactCometEvent event = new GsonFactory().configure().create().fromJson(content, ContactCometEvent.class);
            // Returning here keeps a null enum away from the switch in deserializeContactEvent,
            // which would throw on it.
            if (event.getEventType() == null) {
                return null;
            }
            // The inner payload is bound to the class that matches the event type and then
            // attached to the event.
            event.setContent(deserializeContactEvent(json, event.getEventType()));
            return event;
        }
        AppLog.wtf(TAG, "Return messenger channel unknown content");
        return new ChannelContent();
    }


    private ChannelContent deserializeNoticeContent(JsonElement content, long timestamp) {
        AppLog.verbose(TAG, "Return notice content=" + content);
        final Gson gson = new Gson();
        final ApiNotice notice = gson.fromJson(content, ApiNotice.class);
        // The notice takes its timestamp from the channel cursor passed in by the dispatcher.
        notice.setTimestamp(timestamp);
        return new NoticeChannelContent(notice);
    }

    @Nullable
    private ContactEventContent deserializeContactEvent(JsonElement content, ContactCometEventType eventType) {
        // Maps each handled contact event type to its payload class using a default Gson. Any
        // other constant of the enum falls out of the switch, which leaves null content on the
        // event.
        switch (eventType) {
            case FAVORITE_CHANGED:
                return new Gson().fromJson(content, ContactEventContent.FavoriteChanged.class);
            case IS_MUTE_CHANGED:
                return new Gson().fromJson(content, ContactEventContent.IsMuteChanged.class);
            case MESSAGE_DELETED:
                return new Gson().fromJson(content, ContactEventContent.MessageDeleted.class);
            case NEW_MESSAGE:
                return new Gson().fromJson(content, ContactEventContent.NewMessage.class);
            case UNREAD_CHANGED:
                return new Gson().fromJson(content, ContactEventContent.UnreadChanged.class);
            case AGREED_FROM_REQUEST:
                return new Gson().fromJson(content, ContactEventContent.AgreedFromRequest.class);
            case REQUEST_FOR_COMMUNICATION_DECLINED:
                return new Gson().fromJson(content, ContactEventContent.RequestForCommunicationDeclined.class);
            case REQUEST_FOR_COMMUNICATION_RECEIVED:
                return new Gson().fromJson(content, ContactEventContent.RequestForCommunicationReceived.class);
        }
        return null;
    }
}

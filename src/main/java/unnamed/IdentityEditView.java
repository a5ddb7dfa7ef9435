package unnamed;

import android.content.Context;
import com.vk.api.sdk.exceptions.VKApiException;
import com.vk.superapp.api.dto.identity.WebIdentityCard;
import com.vk.superapp.api.dto.identity.WebIdentityLabel;
import java.util.List;

/**
 * The identity edit screen, as its presenter drives it. Java, so that the screen's fragment gives
 * {@link #getContext()} through its own getContext() and the presenter reads it as {@code view.context}.
 */
public interface IdentityEditView {

    Context getContext();

    void insertOrReplace(WebIdentityCard identityCard);

    void onLoading();

    void onLoadLabelsDone(List<WebIdentityLabel> labels);

    void onLoadFailed(VKApiException it);
}

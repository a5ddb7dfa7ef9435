/*
 * Response holding message folders under "folders", exposed through IFoldersHolder. The list is
 * returned as parsed and is null when the key is absent.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v5;

import java.util.List;

import ru.lorrevio.client.model.message.MessageFolder;
import ru.lorrevio.client.v2.network.api.data.holder.IFoldersHolder;

import com.google.gson.annotations.SerializedName;

public class GetFoldersResponse extends RetrofitResponseApi5 implements IFoldersHolder {

    @SerializedName("folders")
    private List<MessageFolder> mFolders;

    /**
     * @return Список папок сообщений.
     */
    @Override
    public List<MessageFolder> getFolders() {
        return mFolders;
    }
}

/*
 * Response with the sticker list and a VIP flag. It exposes the parsed StickerDto list as a list
 * of ISticker for IStickers.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v5;

import java.util.ArrayList;
import java.util.List;

import ru.lorrevio.client.model.api.ISticker;
import ru.lorrevio.client.model.api.v5.chat.StickerDto;
import ru.lorrevio.client.v2.network.api.data.IStickers;

import com.google.gson.annotations.SerializedName;

public class GetStickersResponse extends RetrofitResponseApi5 implements IStickers {

    @SerializedName("stickers")
    private List<StickerDto> mRealStickers;
    private List<ISticker> mStickers;

    @Override
    public List<ISticker> getStickers() {
    	// The copy is made on the first call and cached, so later calls return the same list. A
    	// missing "stickers" key gives an empty list, and edits to the result do not touch the
    	// parsed list.
    	if (mStickers == null) {
    		mStickers = mRealStickers == null ? new ArrayList<ISticker>() : new ArrayList<ISticker>(mRealStickers);
    	}
        return mStickers;
    }

    @SerializedName("isVip")
    private boolean mIsVip;

    @Override
    public boolean isVip() {
        return mIsVip;
    }
}

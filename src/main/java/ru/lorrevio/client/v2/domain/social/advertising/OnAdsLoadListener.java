package ru.lorrevio.client.v2.domain.social.advertising;

/**
 * AdMobAdsSource drops its listener after either callback, so one load reports to it at most once.
 */
public interface OnAdsLoadListener {
	/**
	 * Сообщает о том, что реклама была загружена в источник
	 * @param source Источник рекламы
	 */
	void onAdsLoaded(IAdsSource source);
	/**
	 * В загрузке рекламы произошла ошибка
	 * @param source Источник рекламы
	 * @param placementId ID плейсемента, вытащеннного из источника, где произошла ошибка
	 * @param errorCode код ошибки
	 * @param errorDescription текстовое описание ошибки
	 */
	void onAdsLoadError(IAdsSource source, String placementId, int errorCode, String errorDescription);
}

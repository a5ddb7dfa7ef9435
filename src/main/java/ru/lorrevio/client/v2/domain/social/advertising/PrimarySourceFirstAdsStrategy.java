/*
 * Chooses which source supplies the next ad. A loaded source of the configured type wins;
 * otherwise the first loaded source in list order is used. The ad is then taken from that source's
 * own getNextAd. The caller's list order decides which source wins when several qualify.
 */
package ru.lorrevio.client.v2.domain.social.advertising;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * Стратегия, определяющая приоритетный источник рекламы. Если в нем есть реклама,
 * то она будет показана. В противном случае будет показана реклама первого
 * загруженного источника, если таковой имеется.
 */
public class PrimarySourceFirstAdsStrategy implements AdsOrderStrategy {

	public SourceType sourceType;

	public PrimarySourceFirstAdsStrategy(SourceType sourceType) {
		this.sourceType = sourceType;
	}

	@Nullable
	public final IAdsSource findFirstLoadedSource(@NonNull List<IAdsSource> sources) {
		for (IAdsSource source : sources) {
			if (source.hasLoadedAds()) {
				return source;
			}
		}
		return null;
	}

	@Nullable
	public final IAdsSource findLoadedSourceOfType(@NonNull List<IAdsSource> sources, SourceType sourceType) {
		for (IAdsSource source : sources) {
			// Both conditions must hold, so a source of the right type that has not finished
			// loading is passed over. getType must not return null, because equals is called on
			// its result.
			if (source.hasLoadedAds() && source.getType().equals(sourceType)) {
				return source;
			}
		}
		return null;
	}

	@Nullable
	public final IAd pickAd(IAdsSource source) {
		return source.getNextAd();
	}

	@Nullable
	@Override
	public IAd getNextAd(PlacementType placementType,
	                     @NonNull List<IAdsSource> sources)
	{
		IAdsSource source = findLoadedSourceOfType(sources, sourceType);
		if (source == null) {
			source = findFirstLoadedSource(sources);
		}
		if (source != null) {
			// placementType plays no part in the choice. The picked source alone decides which ad
			// comes back, and it may still return null.
			return pickAd(source);
		}
		return null;
	}

}

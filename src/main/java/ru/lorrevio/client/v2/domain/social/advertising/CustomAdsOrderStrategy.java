/*
 * Picks the next ad by walking the given source types in priority order and taking the first
 * source of that type that has loaded ads. If no type matches, any loaded source is used, and with
 * none loaded the result is null.
 */
package ru.lorrevio.client.v2.domain.social.advertising;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * Произвольное выставление приоритетов
 */
public class CustomAdsOrderStrategy implements AdsOrderStrategy {
    public SourceType[] sourceTypes;

    public CustomAdsOrderStrategy(SourceType... source) {
        this.sourceTypes = source;
    }

    @Nullable
    @Override
    public IAd getNextAd(PlacementType placementType, @NonNull List<IAdsSource> loadedSrcs) {
        IAdsSource choosen = null;

        // Example: with types (A, B) and loaded sources of types C and B, A finds nothing and the
        // B source is chosen.
        for (SourceType st : sourceTypes) {
            choosen = findLoadedSourceOfType(loadedSrcs, st);
            if (null != choosen) {
                break;
            }
        }

        if (null == choosen) {
            // This fallback ignores the priority list and takes the first loaded source in list
            // order.
            choosen = findAnyLoadedSource(loadedSrcs);
        }

        if (null != choosen) {
            return choosen.getNextAd();
        } else {
            return null;
        }
    }

    @Nullable
    public final IAdsSource findLoadedSourceOfType(@NonNull List<IAdsSource> loadedSrcs, SourceType type) {
        for (IAdsSource src : loadedSrcs) {
            if (src.hasLoadedAds() && src.getType().equals(type)) {
                return src;
            }
        }

        return null;
    }

    @Nullable
    public final IAdsSource findAnyLoadedSource(@NonNull List<IAdsSource> loadedSrcs) {
        for (IAdsSource src : loadedSrcs) {
            if (src.hasLoadedAds()) {
                return src;
            }
        }

        return null;
    }

}

/*
 * Fetches toggle values for the requested feature names from the account API and turns the reply
 * into a Features object stamped with the current time.
 */
package com.vk.superapp.toggles

import unnamed.FeatureToggles
import io.reactivex.rxjava3.core.Observable
import unnamed.ServiceLocator

internal class AnonymousFeatureMangerUpdateSource : FeatureToggles.Source {
    /**
     * Only names are sent, and lastUpdatedAt is the local time when the response is mapped.
     */
    override fun fetchToggles(features: FeatureToggles.Features): Observable<FeatureToggles.Features> {
        return ServiceLocator.api()
            .account
            .getToggles(features.getFeatures().map { it.getName() })
            .toObservable()
            .map { response ->
                FeatureToggles.Features(
                    lastUpdatedAt = System.currentTimeMillis(),
                    settings = response.getFeatures().map { f ->
                        FeatureToggles.Setting(
                            name = f.getName(),
                            value = f.getValue(),
                            type = f.getType()
                        )
                    }
                )
            }
    }
}

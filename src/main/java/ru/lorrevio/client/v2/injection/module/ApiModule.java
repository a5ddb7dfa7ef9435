/*
 * Binds the app's network clients into the Dagger graph. Each client comes from its creator's
 * create(), which holds the setup, and every binding is @Singleton, so a component builds each
 * client once and hands that same object to all dependents. GraphQlApi sits on top of the shared
 * ApolloClient, so requesting it first resolves ApolloClient and then its creator.
 */
package ru.lorrevio.client.v2.injection.module;

import android.content.Context;

import com.apollographql.apollo.ApolloClient;

import dagger.Provides;

import javax.inject.Singleton;

import ru.lorrevio.client.api.ServerInfo;
import ru.lorrevio.client.v2.domain.gateway.IAppSettingsGateway;
import ru.lorrevio.client.v2.network.api.apollo.client.creator.ApolloClientCreator;
import ru.lorrevio.client.v2.network.api.retrofit.client.Api5;
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6;
import ru.lorrevio.client.v2.network.api.retrofit.client.InstagramAuthClient;
import ru.lorrevio.client.v2.network.api.retrofit.client.InstagramClient;
import ru.lorrevio.client.v2.network.api.retrofit.client.TnsCounterClient;
import ru.lorrevio.client.v2.network.api.retrofit.client.WambaStatistics;
import ru.lorrevio.client.v2.network.api.retrofit.client.creator.Api5ClientCreator;
import ru.lorrevio.client.v2.network.api.retrofit.client.creator.Api6ClientCreator;
import ru.lorrevio.client.v2.network.api.retrofit.client.creator.InstagramAuthCreator;
import ru.lorrevio.client.v2.network.api.retrofit.client.creator.InstagramClientCreator;
import ru.lorrevio.client.v2.network.api.retrofit.client.creator.TnsCounterClientCreator;
import ru.lorrevio.client.v2.network.api.retrofit.client.creator.WambaStatisticsClientCreator;

import unnamed.ComplaintMapper;
import unnamed.GraphQlApi;

@dagger.Module
public class ApiModule {

    /**
     * Context here is the application context bound in ApplicationModule, so this long-lived
     * ServerInfo keeps no activity alive.
     */
    @Provides
    @Singleton
    public ServerInfo provideServerInfo(Context context,
                                 IAppSettingsGateway appSettingsGateway) {
        return new ServerInfo(context, appSettingsGateway);
    }

    @Provides
    @Singleton
    public Api6 provideApi6(Api6ClientCreator creator) {
        return creator.create();
    }

    @Provides
    @Singleton
    public Api5 provideApi5(Api5ClientCreator creator) {
        return creator.create();
    }

    @Provides
    @Singleton
    public WambaStatistics provideWambaStatisticsClient(WambaStatisticsClientCreator creator) {
        return creator.create();
    }

    @Provides
    @Singleton
    public InstagramClient provideInstagramClient(InstagramClientCreator creator) {
        return creator.create();
    }

    @Provides
    @Singleton
    public InstagramAuthClient provideInstagramAuth(InstagramAuthCreator creator) {
        return creator.create();
    }

    @Provides
    @Singleton
    public TnsCounterClient provideTnsCounterClient(TnsCounterClientCreator creator) {
        return creator.create();
    }

    @Provides
    @Singleton
    public ApolloClient provideApolloClient(ApolloClientCreator creator) {
        return creator.create();
    }

    /**
     * The GraphQL calls of the repositories and controllers go through the one Apollo client.
     */
    @Provides
    @Singleton
    public GraphQlApi provideGraphQlApi(ApolloClient apolloClient) {
        // The ComplaintMapper is built here with new rather than injected, so no other binding
        // receives this instance.
        return new GraphQlApi(apolloClient, new ComplaintMapper());
    }

}

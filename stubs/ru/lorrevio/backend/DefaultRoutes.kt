// A stand-in for the app's server, for runs and tests on this machine: the list of the domains'
// routes that BackendServer registers. A new domain (SearchRoutes, ContactsRoutes...) is one more
// entry here, or BackendServer.install(...) at run time.
package ru.lorrevio.backend

object DefaultRoutes {
    fun all(): List<Routes> = listOf(
        AuthRoutes,
        SettingsRoutes,
        ProfileRoutes,
        PhotoRoutes,
        MessagesRoutes,
        ContactsRoutes,
        FoldersRoutes,
        GiftsRoutes,
        CommentsRoutes,
        BlockingRoutes,
        RemovalRoutes,
        CometRoutes,
        SearchRoutes,
        EncountersRoutes,
        EventsRoutes,
        FeaturedPhotoSaleRoutes,
        TopupSaleRoutes,
        VipSaleRoutes,
        GiftSaleRoutes,
        PhotolineSaleRoutes,
        PaymentsRoutes,
        PhotolineRoutes,
        StreamsRoutes,
        StreamActionsRoutes,
        CallsRoutes,
        InvitationRoutes,
        AstrostarRoutes,
        GeoRoutes,
        InterestsRoutes,
        GdprRoutes,
        IcebreakerRoutes,
        MigrationRoutes,
        AdsRoutes,
        NoticesRoutes,
        ManagerRoutes,
        GraphqlRoutes,
        AreaRoutes,
        CaptchaRoutes,
        PromoCodeRoutes,
        PhoneVerificationRoutes,
        HappyStoryRoutes,
        PopularityRoutes
    )
}

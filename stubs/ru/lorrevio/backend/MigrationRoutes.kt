// A stand-in for the app's server, for runs and tests on this machine: the account's move to
// another app of the brand (brand_migration/startMigration/ and finishMigration/, the body's
// migrationId): the step is kept on the account under that id.
package ru.lorrevio.backend

object MigrationRoutes : Routes {

    override fun register(router: Router) {
        router.post(Api.V6, "brand_migration/startMigration/") { call -> step(call, "started") }
        router.post(Api.V6, "brand_migration/finishMigration/") { call -> step(call, "finished") }
    }

    private fun step(call: Call, step: String): Reply {
        val me = call.requireAccount()
        val migrationId = call.requireParam("migrationId")
        call.state.tx { me.migrations[migrationId] = step }
        return Reply.ok()
    }
}

/*
 * Static setters that place lazy providers for GraphQL access, schedulers and session settings
 * into a FetchVipDailyMaxContactsCommand. Each one overwrites a single field directly with no null
 * check, so calling one twice keeps the later provider.
 */
package unnamed;

import ru.lorrevio.client.v2.domain.initialization.command.FetchVipDailyMaxContactsCommand;

public final class FetchVipDailyMaxContactsCommandMembersInjector implements MembersInjector<FetchVipDailyMaxContactsCommand> {
  public static void injectGraphQl(FetchVipDailyMaxContactsCommand instance,
      LazyProvider<GraphQlApi> graphQl) {
    instance.graphQl = graphQl;
  }

  public static void injectSchedulers(FetchVipDailyMaxContactsCommand instance,
      LazyProvider<AppScopes> schedulers) {
    instance.schedulers = schedulers;
  }

  public static void injectSessionSettingsGateway(
      FetchVipDailyMaxContactsCommand instance,
      LazyProvider<SessionSettingsGateway> sessionSettingsGateway) {
    instance.sessionSettingsGateway = sessionSettingsGateway;
  }
}

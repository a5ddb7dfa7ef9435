/*
 * Dagger factory that, on each get, takes the database from its provider and asks the module for a
 * DAO. The result goes through checkNotNull. provideDao lets callers that already hold a database
 * skip the provider.
 */
package unnamed;

import ru.lorrevio.client.db_module.MambaRoomDatabase;

public final class DaoProvider implements Factory<DatabaseDao> {
   public final DatabaseModule module;
   public final Provider4<MambaRoomDatabase> databaseProvider;

   public DaoProvider(DatabaseModule module, Provider4<MambaRoomDatabase> databaseProvider) {
      this.module = module;
      this.databaseProvider = databaseProvider;
   }

   public static DaoProvider create(DatabaseModule module, Provider4<MambaRoomDatabase> databaseProvider) {
      return new DaoProvider(module, databaseProvider);
   }

   public static DatabaseDao provideDao(DatabaseModule module, MambaRoomDatabase database) {
      return ProvidesChecks.checkNotNull(module.createDao(database));
   }

   @Override
   public DatabaseDao get() {
      return provideDao(this.module, this.databaseProvider.get());
   }
}

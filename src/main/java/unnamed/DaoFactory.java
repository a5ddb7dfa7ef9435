/*
 * Supplies the Dao for injection: get asks databaseProvider for the database on each call and
 * hands it to module.provideDao, whose result passes through Preconditions6.checkNotNull.
 */
package unnamed;

import ru.lorrevio.client.db_module.MambaRoomDatabase;

public final class DaoFactory implements Factory<Dao> {
  public final DatabaseModule module;

  public final Provider4<MambaRoomDatabase> databaseProvider;

  public DaoFactory(DatabaseModule module, Provider4<MambaRoomDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static DaoFactory create(DatabaseModule module, Provider4<MambaRoomDatabase> databaseProvider) {
    return new DaoFactory(module, databaseProvider);
  }

  /**
   * Static so that code already holding a module and a database can obtain the Dao without a
   * factory instance.
   */
  public static Dao provideDao(DatabaseModule instance, MambaRoomDatabase database) {
    return Preconditions6.checkNotNull(instance.provideDao(database));
  }

  @Override
  public Dao get() {
    return provideDao(module, databaseProvider.get());
  }
}

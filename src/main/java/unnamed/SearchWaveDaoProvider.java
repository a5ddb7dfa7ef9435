/*
 * Dagger-style factory for SearchWaveDao: on each call, get() pulls the database from its provider
 * and asks DatabaseModule for the DAO, and checkNotNull rejects a null result.
 */
package unnamed;

import ru.lorrevio.client.db_module.MambaRoomDatabase;
import ru.lorrevio.client.db_module.waves.SearchWaveDao;

public final class SearchWaveDaoProvider
	implements Factory<SearchWaveDao>
{
	public final DatabaseModule module;

	public final Provider<MambaRoomDatabase> databaseProvider;

	public SearchWaveDaoProvider(DatabaseModule module, Provider<MambaRoomDatabase> databaseProvider)
	{
		this.module = module;
		this.databaseProvider = databaseProvider;
	}

	public static SearchWaveDaoProvider create(DatabaseModule module, Provider<MambaRoomDatabase> databaseProvider)
	{
		return new SearchWaveDaoProvider(module, databaseProvider);
	}

	/**
	 * Usable without a provider instance; get() delegates here with a database freshly taken from
	 * databaseProvider.
	 */
	public static SearchWaveDao provideSearchWaveDao(DatabaseModule module, MambaRoomDatabase mambaRoomDatabase)
	{
		return Preconditions.checkNotNull(module.provideSearchWaveDao(mambaRoomDatabase));
	}

	@Override
	public SearchWaveDao get()
	{
		return provideSearchWaveDao(module, databaseProvider.get());
	}
}

/*
 * Registers Hilt providers in the singleton component so the whole app shares one AppDatabase,
 * created from the application context, and one MarketCacheDao.
 */
package app.di

import android.content.Context
import com.dorvatec.sattamatka.data.local.AppDatabase
import market.cache.MarketCacheDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {

    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext context: Context): AppDatabase {
        return AppDatabase.getInstance(context)
    }

    @Provides
    @Singleton
    fun provideDao(database: AppDatabase): MarketCacheDao {
        // Depends on provideDatabase, so Hilt builds the database before handing out its DAO.
        return database.marketDao()
    }
}

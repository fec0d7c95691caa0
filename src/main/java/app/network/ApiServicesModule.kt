/*
 * Supplies two singleton StarlineApi instances built from the injected Retrofit; the second is
 * bound under the name "apiTwo" so both can be injected separately.
 */
package app.network

import service.StarlineApi
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

object ApiServicesModule {
    @Singleton
    @Provides
    fun provideApiOne(retrofit: Retrofit): StarlineApi = retrofit.create(StarlineApi::class.java)
    
    @Singleton
    @Provides
    @Named("apiTwo")
    fun provideApiTwo(retrofit: Retrofit): StarlineApi = retrofit.create(StarlineApi::class.java)
}

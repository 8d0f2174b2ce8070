/*
 * Builds repositories on demand by passing a service from RestApiService.Factory into each
 * repository's constructor. The object holds no fields, so nothing is cached here and each call
 * constructs a new repository.
 */
package com.solvilin.client.data.providers

import android.app.Application
import com.solvilin.client.data.network.DeleteRepository
import com.solvilin.client.data.network.EvoltRepository
import com.solvilin.client.data.network.GetRepository
import com.solvilin.client.data.network.MhrRepository
import com.solvilin.client.data.network.PostRepository
import com.solvilin.client.data.network.RestApiService

object RepositoryProvider {

    /**
     * The get, post and delete providers use the same create call and differ only in the
     * repository class they wrap.
     */
    fun provideGetRepository(application: Application): GetRepository {
        return GetRepository(RestApiService.Factory.create(application))
    }

    fun providePostRepository(application: Application): PostRepository {
        return PostRepository(RestApiService.Factory.create(application))
    }

    fun provideDeleteRepository(application: Application): DeleteRepository {
        return DeleteRepository(RestApiService.Factory.create(application))
    }

    /**
     * Evolt and MHR use their own factory methods, which also receive infinityType unchanged.
     */
    fun provideEvoltRepository(application: Application, infinityType: String) : EvoltRepository {
        return EvoltRepository(
            RestApiService.Factory.createEvolt(application, infinityType)
        )
    }

    fun provideMHR(application: Application, infinityType: String) : MhrRepository {
        return MhrRepository(
            RestApiService.Factory.createMHR(application, infinityType)
        )
    }
}

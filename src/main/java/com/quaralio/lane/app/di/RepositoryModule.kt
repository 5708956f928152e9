/*
 * Tells Hilt which implementation to inject for each of the seven repository interfaces, so
 * consumers can depend on the interface alone.
 */
package com.quaralio.lane.app.di

import androidx.compose.runtime.internal.StabilityInferred
import com.quaralio.lane.data.repository.AuthRepositoryImpl
import com.quaralio.lane.data.repository.CommentsRepositoryImpl
import com.quaralio.lane.data.repository.OpenApiRepositoryImpl
import com.quaralio.lane.data.repository.PlatformRepositoryImpl
import com.quaralio.lane.data.repository.PlaylistRepositoryImpl
import com.quaralio.lane.data.repository.TrackRepositoryImpl
import com.quaralio.lane.data.repository.UserRepositoryImpl
import com.quaralio.lane.domain.repository.AuthRepository
import com.quaralio.lane.domain.repository.CommentsRepository
import com.quaralio.lane.domain.repository.OpenApiRepository
import com.quaralio.lane.domain.repository.PlatformRepository
import com.quaralio.lane.domain.repository.PlaylistRepository
import com.quaralio.lane.domain.repository.TrackRepository
import com.quaralio.lane.domain.repository.UserRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Hilt module installed in the singleton component: each repository interface is served by its
 * implementation, one instance for the app.
 */
@StabilityInferred(parameters = 0)
@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModule {
    @Binds @Singleton abstract fun bindAuthRepository(impl: AuthRepositoryImpl): AuthRepository
    @Binds @Singleton abstract fun bindCommentsRepository(impl: CommentsRepositoryImpl): CommentsRepository
    @Binds @Singleton abstract fun bindOpenApiRepository(impl: OpenApiRepositoryImpl): OpenApiRepository
    @Binds @Singleton abstract fun bindPlatformRepository(impl: PlatformRepositoryImpl): PlatformRepository
    @Binds @Singleton abstract fun bindPlaylistRepository(impl: PlaylistRepositoryImpl): PlaylistRepository
    @Binds @Singleton abstract fun bindTrackRepository(impl: TrackRepositoryImpl): TrackRepository
    /**
     * Adding a repository takes one more line like these; a second binding for the same interface
     * fails at compile time as a duplicate.
     */
    @Binds @Singleton abstract fun bindUserRepository(impl: UserRepositoryImpl): UserRepository
}

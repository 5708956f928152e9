/*
 * Builds one Room database file named "lane_database" with MIGRATION_1_2 registered, and hands its
 * DAOs to Hilt.
 */
package com.quaralio.lane.app.di

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.Room
import com.quaralio.lane.data.local.db.LaneDatabase
import com.quaralio.lane.data.local.db.MIGRATION_1_2
import com.quaralio.lane.data.local.db.TrackDao
import com.quaralio.lane.data.local.db.TrimDataDao
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Hilt module installed in the singleton component: the Room database and its DAOs.
 */
@StabilityInferred(parameters = 0)
@dagger.Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {
    /**
     * A singleton, so every DAO comes from the same database instance; Room throws when it opens
     * an older file and finds no registered migration path for it.
     */
    @Provides
    @Singleton
    fun provideLaneDatabase(@ApplicationContext context: Context): LaneDatabase =
        Room.databaseBuilder(context, LaneDatabase::class.java, "lane_database")
            .addMigrations(MIGRATION_1_2)
            .build()

    /**
     * Not scoped: each injection asks the singleton database for the DAO again, which costs
     * little.
     */
    @Provides
    fun provideTrackDao(database: LaneDatabase): TrackDao = database.trackDao()

    @Provides
    fun provideTrimDataDao(database: LaneDatabase): TrimDataDao = database.trimDataDao()
}

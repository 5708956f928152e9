/*
 * Declares the Room database over three tables at schema version 2 with one DAO per table, plus
 * the manual upgrade from version 1 that adds downloaded_tracks.
 */
package com.quaralio.lane.data.local.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Creates downloaded_tracks with the same columns and key as a fresh install, so schema validation
 * passes after upgrading; IF NOT EXISTS keeps a rerun harmless.
 */
val MIGRATION_1_2: Migration = object : Migration(
    startVersion = 1,
    endVersion = 2,
) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL(
            """
                CREATE TABLE IF NOT EXISTS `downloaded_tracks` (
                    `songId` TEXT NOT NULL, 
                    `downloadedAt` INTEGER NOT NULL, 
                    PRIMARY KEY(`songId`)
                )
            """.trimIndent()
        )
    }
}

@Database(
    entities = [
        TrackEntity::class,
        // 缓存音轨详细信息
        TrimData::class,
        // 保存音轨裁剪区域信息
        DownloadedTrackEntity::class,
        // 保存已下载的音轨
    ],
    version = 2
)
abstract class LaneDatabase : RoomDatabase() {
    abstract fun trackDao(): TrackDao

    abstract fun trimDataDao(): TrimDataDao

    abstract fun downloadedTracksDao(): DownloadedTracksDao
}

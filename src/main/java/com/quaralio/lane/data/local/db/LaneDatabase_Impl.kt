/*
 * Implements LaneDatabase for Room. It supplies the SQL that creates or drops the three tables,
 * the schema check run when the database is opened, and the table list the invalidation tracker
 * watches. It also supplies one lazily built DAO per table. Table names recur in createAllTables,
 * dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables, so adding,
 * renaming or changing a table means editing all of them together. onValidateSchema must also keep
 * agreeing with the entity classes and any migration. The version 2 passed to the open delegate
 * has to match the version declared on LaneDatabase.
 */
package com.quaralio.lane.data.local.db

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegate.ValidationResult
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass

/**
 * A database
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class LaneDatabase_Impl : LaneDatabase() {
  /**
   * Each DAO is built once, on first access, from this database and then reused, so all callers
   * share one instance per database object.
   */
  private val _trackDao: Lazy<TrackDao> = lazy {
    TrackDao_Impl(this as RoomDatabase)
  }

  private val _trimDataDao: Lazy<TrimDataDao> = lazy {
    TrimDataDao_Impl(this as RoomDatabase)
  }

  private val _downloadedTracksDao: Lazy<DownloadedTracksDao> = lazy {
    DownloadedTracksDao_Impl(this as RoomDatabase)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegateMarker {
    // The first argument is the schema version 2; the first identity string is the same one
    // createAllTables writes into room_master_table, which lets an opened file be compared with
    // this schema.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(2,
        "cafda63b16ce863c64872199d00b4f46", "da3696a5ee749d7efe4d4c24e0f78d67") {
      // Runs only for a brand-new database file; each statement mirrors an entity's columns, and
      // the downloaded_tracks statement matches the one in MIGRATION_1_2.
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `tracks` (`songId` TEXT NOT NULL, `platform` TEXT NOT NULL, `title` TEXT NOT NULL, `artistsDisplayedName` TEXT NOT NULL, `coverUrl` TEXT NOT NULL, `duration` TEXT NOT NULL, `genre` TEXT NOT NULL, PRIMARY KEY(`songId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `trim_data` (`songId` TEXT NOT NULL, `startTimeMs` INTEGER NOT NULL, `endTimeMs` INTEGER NOT NULL, PRIMARY KEY(`songId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `downloaded_tracks` (`songId` TEXT NOT NULL, `downloadedAt` INTEGER NOT NULL, PRIMARY KEY(`songId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps a single row with the fixed id, so rewriting the identity never
        // adds a second row.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cafda63b16ce863c64872199d00b4f46')")
      }

      // Removes the three entity tables but leaves room_master_table, so createAllTables can
      // rebuild them and overwrite the stored identity.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `tracks`")
        connection.execSQL("DROP TABLE IF EXISTS `trim_data`")
        connection.execSQL("DROP TABLE IF EXISTS `downloaded_tracks`")
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Clears any full-text-search sync triggers before migrations run; none of the three
        // tables declares full-text search.
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
        // Nothing to do
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Starts change tracking on the opened connection; without it, flows such as
        // getDownloadedTrackIds would not re-emit after writes.
        this@LaneDatabase_Impl.internalInitInvalidationTracker(connection)
      }

      public override fun onCreate(connection: SQLiteConnection) {
        // Nothing to do
      }

      // Builds the expected TableInfo for each table from the entity definitions and compares it
      // with TableInfo.read from the live file. It stops at the first mismatch and returns a
      // failure naming the table and entity class, with the expected and found descriptions. For
      // example, a downloaded_tracks left without downloadedAt after an incomplete migration fails
      // at the third check, even if tracks and trim_data pass.
      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val _columnsTracks: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsTracks.put("songId", TableInfo.Column(
          name = "songId",
          type = "TEXT",
          notNull = true,
          primaryKeyPosition = 1,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsTracks.put("platform", TableInfo.Column(
          name = "platform",
          type = "TEXT",
          notNull = true,
          primaryKeyPosition = 0,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsTracks.put("title", TableInfo.Column(
          name = "title",
          type = "TEXT",
          notNull = true,
          primaryKeyPosition = 0,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsTracks.put("artistsDisplayedName", TableInfo.Column(
          name = "artistsDisplayedName",
          type = "TEXT",
          notNull = true,
          primaryKeyPosition = 0,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsTracks.put("coverUrl", TableInfo.Column(
          name = "coverUrl",
          type = "TEXT",
          notNull = true,
          primaryKeyPosition = 0,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsTracks.put("duration", TableInfo.Column(
          name = "duration",
          type = "TEXT",
          notNull = true,
          primaryKeyPosition = 0,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsTracks.put("genre", TableInfo.Column(
          name = "genre",
          type = "TEXT",
          notNull = true,
          primaryKeyPosition = 0,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        val _foreignKeysTracks: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTracks: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTracks: TableInfo = TableInfo("tracks", _columnsTracks, _foreignKeysTracks,
            _indicesTracks)
        val _existingTracks: TableInfo = TableInfo.read(connection, "tracks")
        // Equality covers column names, types, nullability, primary key positions, foreign keys
        // and indices, so changing one TrackEntity property type without updating this map fails
        // validation on open.
        if (!_infoTracks.equals(_existingTracks)) {
          return ValidationResult(false, """
              |tracks(com.quaralio.lane.data.local.db.TrackEntity).
              | Expected:
              |""".trimMargin() + _infoTracks + """
              |
              | Found:
              |""".trimMargin() + _existingTracks)
        }
        // trim_data uses the same shape: songId is the sole primary key and both time columns are
        // non-null INTEGER.
        val _columnsTrimData: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsTrimData.put("songId", TableInfo.Column(
          name = "songId",
          type = "TEXT",
          notNull = true,
          primaryKeyPosition = 1,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsTrimData.put("startTimeMs", TableInfo.Column(
          name = "startTimeMs",
          type = "INTEGER",
          notNull = true,
          primaryKeyPosition = 0,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsTrimData.put("endTimeMs", TableInfo.Column(
          name = "endTimeMs",
          type = "INTEGER",
          notNull = true,
          primaryKeyPosition = 0,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        val _foreignKeysTrimData: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTrimData: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTrimData: TableInfo = TableInfo("trim_data", _columnsTrimData,
            _foreignKeysTrimData, _indicesTrimData)
        val _existingTrimData: TableInfo = TableInfo.read(connection, "trim_data")
        if (!_infoTrimData.equals(_existingTrimData)) {
          return ValidationResult(false, """
              |trim_data(com.quaralio.lane.data.local.db.TrimData).
              | Expected:
              |""".trimMargin() + _infoTrimData + """
              |
              | Found:
              |""".trimMargin() + _existingTrimData)
        }
        val _columnsDownloadedTracks: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDownloadedTracks.put("songId", TableInfo.Column(
          name = "songId",
          type = "TEXT",
          notNull = true,
          primaryKeyPosition = 1,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsDownloadedTracks.put("downloadedAt", TableInfo.Column(
          name = "downloadedAt",
          type = "INTEGER",
          notNull = true,
          primaryKeyPosition = 0,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        val _foreignKeysDownloadedTracks: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDownloadedTracks: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDownloadedTracks: TableInfo = TableInfo("downloaded_tracks",
            _columnsDownloadedTracks, _foreignKeysDownloadedTracks, _indicesDownloadedTracks)
        val _existingDownloadedTracks: TableInfo = TableInfo.read(connection, "downloaded_tracks")
        if (!_infoDownloadedTracks.equals(_existingDownloadedTracks)) {
          return ValidationResult(false, """
              |downloaded_tracks(com.quaralio.lane.data.local.db.DownloadedTrackEntity).
              | Expected:
              |""".trimMargin() + _infoDownloadedTracks + """
              |
              | Found:
              |""".trimMargin() + _existingDownloadedTracks)
        }
        // Reached only when all three tables matched their expected descriptions.
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    // No shadow tables or views exist, so both maps stay empty. The names listed after them are
    // the only tables whose changes notify observers, which is why createFlow in the DAOs can only
    // react to these three tables.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "tracks", "trim_data", "downloaded_tracks")
  }

  public override fun clearAllTables() {
    // Empties every row of the three tables while keeping their structure; false tells Room there
    // are no foreign keys to handle, which agrees with the empty foreign key sets in the schema
    // check.
    super.performClear(false, "tracks", "trim_data", "downloaded_tracks")
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> =
      mutableSetOf()

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    // No automatic migrations are defined, so this list is always empty and any version upgrade
    // must come from a supplied Migration.
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // Maps each DAO interface to the type converter classes its implementation reports, so Room
    // can check those converters were provided when the database was built.
    _typeConvertersMap.put(TrackDao::class, TrackDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(TrimDataDao::class, TrimDataDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(DownloadedTracksDao::class, DownloadedTracksDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Returns the shared lazy instance, so repeated calls to any of these three accessors yield the
   * same DAO object.
   */
  public override fun trackDao(): TrackDao = _trackDao.value

  public override fun trimDataDao(): TrimDataDao = _trimDataDao.value

  public override fun downloadedTracksDao(): DownloadedTracksDao = _downloadedTracksDao.value
}

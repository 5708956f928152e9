/*
 * Runs the downloaded_tracks SQL behind DownloadedTracksDao against the RoomDatabase passed in.
 * Writes go through an insert adapter or a prepared DELETE inside a transaction. The existence
 * check runs as a read-only statement. The id list is exposed as a Flow that LaneDatabase_Impl's
 * invalidation tracker re-runs whenever the table changes. Every prepared statement is closed in a
 * finally block, so a failed step or bind does not leak it.
 */
package com.quaralio.lane.data.local.db

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress(names =
    [
    "CAST_NEVER_SUCCEEDS",
    "LocalVariableName",
    "RedundantNullableReturnType",
    "SetterBackingFieldAssignment",
    "SimpleRedundantLet",
    "USELESS_CAST",
    "UNCHECKED_CAST",
    "UNUSED_ANONYMOUS_PARAMETER",
    "UNUSED_PARAMETER",
    "UNUSED_VARIABLE",
    "UnnecessaryOptInAnnotation",
    "UnusedDataClassCopyResult",
    "UnusedVariable",
    "UnusedSymbol",
    "DeprecatedCallableAddReplaceWith"
    ]
)

public class DownloadedTracksDao_Impl(
  __db: RoomDatabase,
) : DownloadedTracksDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfDownloadedTrackEntity: EntityInsertAdapter<DownloadedTrackEntity>

  init {
    this.__db = __db
    // Placeholder 1 takes songId and placeholder 2 takes downloadedAt, matching the column order
    // in createQuery; reordering one without the other swaps the values.
    this.__insertAdapterOfDownloadedTrackEntity = object : EntityInsertAdapter<DownloadedTrackEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `downloaded_tracks` (`songId`,`downloadedAt`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DownloadedTrackEntity) {
        statement.bindText(1, entity.songId)
        statement.bindLong(2, entity.downloadedAt)
      }
    }
  }

  /**
   * The arguments mark this as a write (not read-only) run inside a transaction, so observers of
   * downloaded_tracks are notified after it commits.
   */
  public override suspend fun markAsDownloaded(track: DownloadedTrackEntity): Unit = performSuspending(__db, false, true)
      {  _connection ->
    __insertAdapterOfDownloadedTrackEntity.insert(_connection, track)
  }

  public override suspend fun isTrackDownloaded(songId: String): Boolean {
    val _sql: String = "SELECT EXISTS(SELECT 1 FROM downloaded_tracks WHERE songId = ?)"
    return performSuspending(__db, true, false)
    {  _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, songId)
        val _result: Boolean
        // EXISTS always yields one row holding 0 or 1, so step() normally succeeds; a stored 1
        // becomes true, and the else branch only guards against an empty result.
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp != 0
        } else  {
          _result = false
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun removeDownloadedTrack(songId: String) {
    val _sql: String = "DELETE FROM downloaded_tracks WHERE songId = ?"
    return performSuspending(__db, false, true)
    {  _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, songId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getDownloadedTrackIds(): Flow<List<String>> {
    val _sql: String = "SELECT songId FROM downloaded_tracks"
    // The flow is tied to downloaded_tracks, so each change to that table re-runs the query and
    // emits the whole id list again; an empty table emits an empty list, and with no ORDER BY the
    // order is whatever SQLite returns.
    return createFlow(__db, false, arrayOf("downloaded_tracks"))
    {  _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<String>
        _result = mutableListOf()
        while (_stmt.step()) {
          val _item: String
          _item = _stmt.getText(0)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns an empty list because both columns are plain String and Long; LaneDatabase_Impl
   * records this per DAO in getRequiredTypeConverterClasses.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}

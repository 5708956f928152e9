/*
 * Implements TrimDataDao with Room's adapters and raw prepared statements. Each call runs through
 * performSuspending, which takes a read-only flag and a transaction flag. Reads are read-only with
 * no transaction. Saves and deletes are writable and run inside a transaction.
 */
package com.quaralio.lane.data.local.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
class TrimDataDao_Impl(db: RoomDatabase) : TrimDataDao {
  private val __db: RoomDatabase

  private val __upsertAdapterOfTrimData: EntityUpsertAdapter<TrimData>
  init {
    this.__db = db
    // The upsert adapter tries the INSERT first. If the insert fails on a songId primary-key
    // conflict, it runs the UPDATE for that row instead.
    this.__upsertAdapterOfTrimData = EntityUpsertAdapter<TrimData>(object : EntityInsertAdapter<TrimData>() {
      protected override fun createQuery(): String = "INSERT INTO `trim_data` (`songId`,`startTimeMs`,`endTimeMs`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: TrimData) {
        statement.bindText(1, entity.songId)
        statement.bindLong(2, entity.startTimeMs)
        statement.bindLong(3, entity.endTimeMs)
      }
    }, object : EntityDeleteOrUpdateAdapter<TrimData>() {
      // songId is bound twice: once for SET and again as the fourth placeholder for the WHERE
      // clause that picks the row.
      protected override fun createQuery(): String = "UPDATE `trim_data` SET `songId` = ?,`startTimeMs` = ?,`endTimeMs` = ? WHERE `songId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: TrimData) {
        statement.bindText(1, entity.songId)
        statement.bindLong(2, entity.startTimeMs)
        statement.bindLong(3, entity.endTimeMs)
        statement.bindText(4, entity.songId)
      }
    })
  }

  public override suspend fun saveTrimData(trimData: TrimData) {
    // Writable, inside a transaction, so the insert-or-update pair acts as one step.
    performSuspending(__db, false, true) { _connection ->
      __upsertAdapterOfTrimData.upsert(_connection, trimData)
    }
  }

  public override suspend fun getTrimData(songId: String): TrimData? {
    val _sql: String = "SELECT * FROM trim_data where songId = ?"
    // Read-only, with no transaction. It steps at most once, because songId is the primary key and
    // matches one row or none.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, songId)
        // These lookups throw if the table lacks the expected columns.
        val _columnIndexOfSongId: Int = getColumnIndexOrThrow(_stmt, "songId")
        val _columnIndexOfStartTimeMs: Int = getColumnIndexOrThrow(_stmt, "startTimeMs")
        val _columnIndexOfEndTimeMs: Int = getColumnIndexOrThrow(_stmt, "endTimeMs")
        val _result: TrimData?
        if (_stmt.step()) {
          val _tmpSongId: String
          _tmpSongId = _stmt.getText(_columnIndexOfSongId)
          val _tmpStartTimeMs: Long
          _tmpStartTimeMs = _stmt.getLong(_columnIndexOfStartTimeMs)
          val _tmpEndTimeMs: Long
          _tmpEndTimeMs = _stmt.getLong(_columnIndexOfEndTimeMs)
          _result = TrimData(_tmpSongId, _tmpStartTimeMs, _tmpEndTimeMs)
        } else {
          _result = null
        }
        return@performSuspending _result
      } finally {
        // Closing in finally releases the statement even when binding or reading throws.
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteTrimData(songId: String) {
    val _sql: String = "DELETE FROM trim_data WHERE songId = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, songId)
        // A single step executes the DELETE. If no row matches songId, nothing is removed and no
        // error is raised.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * The columns are only String and Long, so no type converters are required.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}

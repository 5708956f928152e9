package com.quaralio.lane.data.local.db

import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending
import kotlin.reflect.KClass

public class TrackDao_Impl(
  __db: RoomDatabase,
) : TrackDao {
  private val __db: RoomDatabase

  public val trackInsertAdapter: TrackInsertAdapter

  init {
    this.__db = __db
    this.trackInsertAdapter = TrackInsertAdapter()
  }

  /**
   * Writable (isReadOnly false) and run inside a transaction, so the list is stored whole or not
   * at all.
   */
  public override suspend fun insertTracks(tracks: List<TrackEntity>): Unit = performSuspending(__db, false, true)
      {  _connection ->
    trackInsertAdapter.insert(_connection, tracks)
  }

  public override suspend fun getTracksByIds(ids: List<String>): List<TrackEntity> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM tracks WHERE songId IN (")
    appendPlaceholders(_stringBuilder, ids.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // Read-only and outside a transaction; one placeholder per id.
    return performSuspending(__db, true, false, PlaylistTrackLookup(_sql, ids))
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}

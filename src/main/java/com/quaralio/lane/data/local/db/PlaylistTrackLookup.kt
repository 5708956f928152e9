/*
 * Runs a prepared SQL query that returns track rows and merges track ids into a playlist held in a
 * mutable list. Both classes implement Function1, so an instance can be passed wherever a function
 * of one argument is expected. PlaylistTrackLookup binds its ids, reads every row and closes the
 * statement. PlaylistTracksAppender edits the given list in place.
 */
package com.quaralio.lane.data.local.db

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.quaralio.lane.domain.model.LanePlaylistItem

// key is the SQL text to run; ids are bound to its placeholders in order
class PlaylistTrackLookup(
    private val key: String,
    private val ids: List<String>
) : Function1<SQLiteConnection, List<TrackEntity>> {
    /**
     * Builds one TrackEntity per result row, in the order the query returns them, and gives an
     * empty list when no row matches.
     */
    override fun invoke(connection: SQLiteConnection): List<TrackEntity> {
        val statement = connection.prepare(key)
        try {
            // SQLite placeholders are numbered from 1, so ids ["a", "b"] go to placeholders 1 and
            // 2. The query text needs exactly as many placeholders as there are ids.
            ids.forEachIndexed { index, id ->
                statement.bindText(index + 1, id)
            }

            // Each lookup throws if the query's result set lacks that column, before any row is
            // read.
            val indexSongId = getColumnIndexOrThrow(statement, "songId")
            val indexPlatform = getColumnIndexOrThrow(statement, "platform")
            val indexTitle = getColumnIndexOrThrow(statement, "title")
            val indexArtistsDisplayedName = getColumnIndexOrThrow(statement, "artistsDisplayedName")
            val indexCoverUrl = getColumnIndexOrThrow(statement, "coverUrl")
            val indexDuration = getColumnIndexOrThrow(statement, "duration")
            val indexGenre = getColumnIndexOrThrow(statement, "genre")

            val result = mutableListOf<TrackEntity>()
            while (statement.step()) {
                result.add(
                    TrackEntity(
                        songId = statement.getText(indexSongId),
                        platform = statement.getText(indexPlatform),
                        title = statement.getText(indexTitle),
                        artistsDisplayedName = statement.getText(indexArtistsDisplayedName),
                        coverUrl = statement.getText(indexCoverUrl),
                        duration = statement.getText(indexDuration),
                        genre = statement.getText(indexGenre)
                    )
                )
            }
            return result
        } finally {
            // Runs on both return and exception, so the prepared statement is always released.
            statement.close()
        }
    }
}

// Adds the given track ids to the playlist with the matching id, keeping each id once
class PlaylistTracksAppender(
    private val trackIds: List<String>,
    private val playlistId: String
) : Function1<MutableList<LanePlaylistItem>, Unit> {
    override fun invoke(playlists: MutableList<LanePlaylistItem>) {
        // Only the first playlist with a matching id is changed. If none matches, the list is left
        // as it was.
        val index = playlists.indexOfFirst { it.playlistId == playlistId }
        if (index != -1) {
            val item = playlists[index]
            // Existing ids keep their order, and new ones follow in their given order. For
            // example, [a, b] plus [b, c] gives [a, b, c].
            playlists[index] = item.copy(
                playlistTracksIds = (item.playlistTracksIds + trackIds).distinct()
            )
        }
    }
}

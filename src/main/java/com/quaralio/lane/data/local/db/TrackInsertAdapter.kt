/*
 * Writes a TrackEntity into tracks with INSERT OR REPLACE, so inserting an existing songId
 * overwrites that row's other columns instead of failing.
 */
package com.quaralio.lane.data.local.db

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

class TrackInsertAdapter : EntityInsertAdapter<TrackEntity>() {

    override fun createQuery(): String {
        return "INSERT OR REPLACE INTO `tracks` (`songId`,`platform`,`title`,`artistsDisplayedName`,`coverUrl`,`duration`,`genre`) VALUES (?,?,?,?,?,?,?)"
    }

    /**
     * Placeholders are 1-based and follow the column order in createQuery; adding or reordering a
     * TrackEntity column needs both methods changed together, or values land in the wrong column.
     */
    override fun bind(
        statement: SQLiteStatement,
        entity: TrackEntity
    ) {
        statement.bindText(
            1,
            entity.songId
        )

        statement.bindText(
            2,
            entity.platform
        )

        statement.bindText(
            3,
            entity.title
        )

        statement.bindText(
            4,
            entity.artistsDisplayedName
        )

        statement.bindText(
            5,
            entity.coverUrl
        )

        statement.bindText(
            6,
            entity.duration
        )

        statement.bindText(
            7,
            entity.genre
        )
    }
}

/*
 * A single Function1 implementation runs one of several small actions, chosen by an action code
 * and applied to one key. The actions are: comparing a string with the key; checking for, reading
 * or deleting rows keyed by songId in downloaded_tracks and trim_data over a SQLiteConnection;
 * removing playlist or artist items from a mutable list; and writing the key into a request
 * builder. How obj is cast depends on the action code, so passing the wrong argument type throws
 * ClassCastException. Each prepared statement is closed by use, even when a step throws.
 */
package androidx.navigation.internal

import androidx.room.util.SQLiteStatementUtil
import androidx.sqlite.SQLiteConnection
import com.quaralio.lane.app.utils.LaneLogger
import com.quaralio.lane.data.local.db.TrimData
import com.quaralio.lane.domain.model.LaneArtistItem
import com.quaralio.lane.domain.model.LanePlaylistItem
import fuel.Request

// One callback class for several small actions; [a] selects the action, [b] is the key it works with.
class d(key: String, action: Int) : kotlin.jvm.functions.Function1<Any?, Any?> {
    /**
     * Action code: 0 to 8 each pick a branch, and any other value falls through to the
     * request-builder branch.
     */
    @JvmField
    val a: Int = action

    @JvmField
    val b: String = key

    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?): Any? {
        return when (a) {
            // Action 0 is true only when obj is a String equal to b, so a null obj gives false.
            0 -> (obj as String?) == b
            1 -> {
                val connection = obj as SQLiteConnection
                // EXISTS always yields one row holding 0 or 1, so the result is true only when a
                // downloaded track has this songId.
                connection.prepare("SELECT EXISTS(SELECT 1 FROM downloaded_tracks WHERE songId = ?)").use { statement ->
                    statement.bindText(1, b)
                    if (statement.step()) {
                        (statement.getLong(0)).toInt() != 0
                    } else {
                        false
                    }
                }
            }

            2 -> {
                val connection = obj as SQLiteConnection
                connection.prepare("DELETE FROM downloaded_tracks WHERE songId = ?").use { statement ->
                    statement.bindText(1, b)
                    // step runs the delete without reading a row count, so Unit comes back whether
                    // or not any row matched.
                    statement.step()
                }

                Unit
            }

            3 -> {
                val connection = obj as SQLiteConnection
                connection.prepare("SELECT * FROM trim_data WHERE songId = ?").use { statement ->
                    statement.bindText(1, b)
                    val cIdx = SQLiteStatementUtil.c(statement, "songId")
                    val sIdx = SQLiteStatementUtil.c(statement, "startTimeMs")
                    val eIdx = SQLiteStatementUtil.c(statement, "endTimeMs")

                    // Only the first matching row is read, and when nothing matches the result is
                    // null.
                    if (statement.step()) {
                        TrimData(
                            songId = statement.G0(cIdx),
                            startTimeMs = statement.getLong(sIdx),
                            endTimeMs = statement.getLong(eIdx)
                        )
                    } else {
                        null
                    }
                }
            }

            4 -> {
                val connection = obj as SQLiteConnection
                // The same delete pattern as action 2, applied to trim_data.
                connection.prepare("DELETE FROM trim_data WHERE songId = ?").use { statement ->
                    statement.bindText(1, b)
                    statement.step()
                }

                Unit
            }

            5 -> {
                // Action 5 removes every LanePlaylistItem whose playlistId equals b, using a new
                // instance with action 6 as the predicate; the cast holds because action 6 returns
                // a Boolean.
                val list = obj as MutableList<Any?>

                // Either way only the logger's executor is read.
                if (list.removeAll(
                        d(
                            b, 6
                        ) as (Any?) -> Boolean
                    )
                ) {
                    LaneLogger.fetchExecutor
                } else {
                    LaneLogger.fetchExecutor
                }

                Unit
            }

            7 -> {
                // Action 7 does the same for LaneArtistItem ids, with its predicate built from
                // action 8.
                val list = obj as MutableList<Any?>

                list.removeAll(
                    d(
                        b, 8
                    ) as (Any?) -> Boolean
                )

                Unit
            }

            6 -> {
                (obj as LanePlaylistItem).playlistId == b
            }

            8 -> {
                (obj as LaneArtistItem).id == b
            }

            else -> {
                (obj as Request.Builder).a = b
                // Any other action code, including negative values or values above 8, ends here
                // after b is stored on the builder.
                Unit
            }
        }
    }
}

/*
 * Models the three kinds of library entry (playlist, album, artist) as one sealed type, so code
 * holding a LibraryItem can read id, name and imageUrl directly and an exhaustive when can branch
 * on the kind.
 */
package com.quaralio.lane.domain.model

sealed interface LibraryItem {
    val id: String
    val name: String
    val imageUrl: String

    /**
     * isPinned defaults to false, so a playlist built without that argument is unpinned.
     */
    data class Playlist(
        override val id: String,
        override val name: String,
        override val imageUrl: String,
        val author: String,
        val songCount: Int,
        val isPinned: Boolean = false
    ) : LibraryItem

    data class Album(
        override val id: String,
        override val name: String,
        override val imageUrl: String,
        val artistName: String,
        val year: String
    ) : LibraryItem

    data class Artist(
        override val id: String,
        override val name: String,
        override val imageUrl: String
    ) : LibraryItem
}

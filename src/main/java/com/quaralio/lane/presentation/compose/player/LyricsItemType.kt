package com.quaralio.lane.presentation.compose.player

internal class LyricsItemType(
    private val lines: List<Any?>
) : (Int) -> Any? {
    // Lyrics lines share no content type; the item is still read by index.
    public override fun invoke(index: Int): Any? {
        lines[index]
        // Null gives every index the same content type.
        return null
    }
}

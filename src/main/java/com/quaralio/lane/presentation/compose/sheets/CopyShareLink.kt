/*
 * Puts the share link on the system clipboard as labelled plain text when invoked from a
 * coroutine.
 */
package com.quaralio.lane.presentation.compose.sheets

import android.content.ClipData

import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.Clipboard

internal class CopyShareLink(private val clipboard: Clipboard, private val shareLink: String) {
    suspend operator fun invoke() {
        // The label only describes the clip; shareLink alone becomes the pasted text.
        val clipData = ClipData.newPlainText("Lane Music Share Link", shareLink)
        val clipEntry = ClipEntry(clipData)
        clipboard.setClipEntry(clipEntry)
    }
}

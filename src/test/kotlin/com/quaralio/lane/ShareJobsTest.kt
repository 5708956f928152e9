package com.quaralio.lane

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.quaralio.lane.presentation.compose.other.ShareLinkAction
import com.quaralio.lane.presentation.compose.share.ShareState
import com.quaralio.lane.presentation.compose.share.ShareType
import com.quaralio.lane.presentation.compose.share.ShareViewModel
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Share links: made on the server by the sheets' share view model, handed to the share sheet or a link row. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShareJobsTest : JourneyHost() {

    /**
     * Asks for [id]'s link as a sheet does (again while the main screen's sheet still clears the state
     * as it first shows) and takes it from the share sheet (chooser) or, as the link rows do, from the state.
     */
    private fun link(share: ShareViewModel, id: String, type: ShareType): String {
        var link: String? = null
        awaitValue {
            shadowOf(app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_CHOOSER }?.let {
                link = it.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)
            }
            when (val st = share.state.value) {
                is ShareState.Success -> ShareLinkAction(st, { it: Any? -> link = it as String }, 0).invoke()
                is ShareState.Idle -> if (link == null) share.createShareLink(id, type)
                else -> Unit
            }
            link
        }
        share.mutableState.value = ShareState.Idle
        return link!!
    }

    @Test
    fun trackAndAlbumLinksResolveAndUnknownTrackFails() {
        val (_, token) = account("share-jobs")
        val share = ViewModelProvider(signedIn(token))[ShareViewModel::class.java]
        for ((id, type) in listOf("tr_02" to ShareType.TRACK, "al_neon" to ShareType.ALBUM)) {
            val link = link(share, id, type)
            assertTrue(link, "\"shareItemId\":\"$id\"" in call(token, "/v1/share/get?id=" + link.substringAfterLast('/')))
        }
        // A track the server doesn't know gets no link; the error stays for the track's sheet.
        share.createShareLink("tr_missing", ShareType.TRACK)
        awaitValue { share.state.value as? ShareState.Error }
    }
}

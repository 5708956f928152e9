package com.quaralio.lane

import androidx.lifecycle.ViewModelProvider
import com.quaralio.lane.presentation.compose.comments.CommentLikeToggle
import com.quaralio.lane.presentation.compose.comments.CommentsViewModel
import com.quaralio.lane.presentation.compose.comments.ReplyLikeToggle
import com.quaralio.lane.presentation.compose.sheets.SheetContent
import com.quaralio.lane.presentation.compose.sheets.SheetViewModel
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The comment jobs: the sheet opened on a track as the player opens it, against the stub server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CommentsJobsTest : ImageJobsHost() {

    /** Opens the comments of [trackId] as the player's comments button does; returns the sheet's view model. */
    private fun openComments(main: MainActivity, trackId: String, highlight: String? = null): CommentsViewModel {
        ViewModelProvider(main)[SheetViewModel::class.java].show(SheetContent.TrackComments(trackId, highlight))
        return ViewModelProvider(main)[CommentsViewModel::class.java]
    }

    /** A user who has commented before, so no new badge interrupts the sheet; returns the token. */
    private fun commenter(code: String): Pair<String, String> = account(code).also {
        call(it.second, "/comment/track", """{"text":"Earlier words","trackId":"tr_06"}""")
    }

    /** (isLiked, likesCount) of comment [id] as the server tells [token]'s user; [parent] for a reply. */
    private fun likeOf(token: String, id: String, parent: String? = null): Pair<Boolean, Long> {
        val body = call(token, if (parent == null) "/track/tr_01/comments?pageSize=50" else "/comment/$parent/replies?pageSize=50")
        val c = Json.parseToJsonElement(body).jsonObject["items"]!!.jsonArray.map { it.jsonObject }.first { it["id"]!!.jsonPrimitive.content == id }
        return c["isLiked"]!!.jsonPrimitive.boolean to c["likesCount"]!!.jsonPrimitive.long
    }

    @Test
    fun listRepliesHighlightAndLikes() {
        val (_, token) = account("comments-reader")
        val other = account("comments-writer").second
        call(other, "/comment/track", """{"text":"Second thoughts","trackId":"tr_01"}""")
        call(other, "/comment/track", """{"text":"Third voice","trackId":"tr_01"}""")
        val sameHere = field(call(other, "/comment/c_1/reply", """{"text":"Same here"}"""), "id")
        val main = welcomed(token)

        // The list opens by relevance: the liked comment first, then the newest.
        val vm = openComments(main, "tr_01")
        await("This intro never gets old")
        shown(app.getString(R.string.comments_title))
        assertEquals(listOf("This intro never gets old", "Third voice", "Second thoughts"), vm.uiState.value.comments.map { it.text })

        // Replies are loaded on demand, oldest first.
        press(app.resources.getQuantityString(R.plurals.show_n_replies, 2, 2))
        await("Same here")
        assertEquals(listOf("Glad you like it!", "Same here"), vm.uiState.value.repliesMap["c_1"]!!.replies.map { it.text })

        // Like a comment and a reply: shown at once, then kept by the server.
        val third = vm.uiState.value.comments[1]
        CommentLikeToggle(vm, third)()
        ReplyLikeToggle(vm, vm.uiState.value.comments[0])(sameHere)
        assertEquals(true to 1L, vm.uiState.value.comments[1].let { it.isLiked to it.likesCount })
        awaitValue { likeOf(token, third.id).takeIf { it == (true to 1L) } }
        awaitValue { likeOf(token, sameHere, "c_1").takeIf { it == (true to 1L) } }

        // The same hearts again unlike them.
        CommentLikeToggle(vm, vm.uiState.value.comments[1])()
        ReplyLikeToggle(vm, vm.uiState.value.comments[0])(sameHere)
        awaitValue { likeOf(token, third.id).takeIf { it == (false to 0L) } }
        awaitValue { likeOf(token, sameHere, "c_1").takeIf { it == (false to 0L) } }
        assertEquals(false to 1L, likeOf(token, "c_1"))

        // Opened from a reply's notification, the comment it belongs to comes first.
        ViewModelProvider(main)[SheetViewModel::class.java].hide()
        // The closed sheet resets the comments as it leaves the screen.
        awaitValue { vm.uiState.value.takeIf { it.trackId == null } }
        openComments(main, "tr_01", highlight = third.id)
        awaitValue { vm.uiState.value.comments.takeIf { !vm.uiState.value.isLoading && it.size == 3 && it[0].id == third.id } }
    }

    @Test
    fun postCommentAndReplyRestoredOnFailure() {
        val (_, token) = commenter("comments-poster")
        val main = welcomed(token)
        val vm = openComments(main, "tr_02")
        awaitValue { vm.uiState.value.takeIf { !it.isLoading && it.trackId == "tr_02" } }

        // A comment shows at once with a temporary id, which the server's id then replaces.
        vm.setDraftText("First on this one")
        vm.postNewComment("tr_02", vm.uiState.value, vm.uiState.value.newCommentText, null)
        assertEquals("First on this one", awaitValue { vm.uiState.value.comments.firstOrNull() }.text)
        assertEquals("", vm.uiState.value.newCommentText)
        val posted = awaitValue { vm.uiState.value.comments.firstOrNull()?.takeIf { !it.id.startsWith("temp_") } }
        assertTrue(call(token, "/track/tr_02/comments").contains(posted.id))
        await("First on this one")

        // Two replies to it raise its count and go to the server under it.
        for (text in listOf("Answering myself", "And once more")) {
            vm.setReplyTarget(vm.uiState.value.comments[0])
            vm.postNewComment("tr_02", vm.uiState.value, text, null)
            awaitValue { vm.uiState.value.repliesMap[posted.id]?.replies?.firstOrNull()?.takeIf { it.text == text && !it.id.startsWith("temp_") } }
        }
        assertEquals(2L, vm.uiState.value.comments[0].repliesCount)
        assertNull(vm.uiState.value.replyingTo)
        val replies = call(token, "/comment/${posted.id}/replies")
        assertTrue(replies.contains("Answering myself") && replies.contains("And once more"))

        // A reply to a comment the server no longer has is taken back and the draft restored.
        val gone = vm.uiState.value.comments[0].copy(id = "c_gone")
        vm.setReplyTarget(gone)
        vm.postNewComment("tr_02", vm.uiState.value, "Lost words", null)
        val restored = awaitValue { vm.uiState.value.takeIf { it.error != null } }
        assertEquals("Lost words", restored.newCommentText)
        assertEquals("c_gone", restored.replyingTo?.id)
        assertTrue(restored.repliesMap["c_gone"]!!.replies.isEmpty())
        assertEquals(1, restored.comments.size)
        assertFalse(call(token, "/comment/${posted.id}/replies").contains("Lost words"))
    }

    @Test
    fun attachImageWithoutPremiumOpensPremium() {
        // A free user meets the gate: the sheet closes and the premium screen opens.
        val free = welcomed(account("comments-free").second)
        openComments(free, "tr_03")
        press("Attach Photo")
        await(app.getString(R.string.premium_plan_yearly_title))
        assertTrue(ViewModelProvider(free)[SheetViewModel::class.java].content.value is SheetContent.Hidden)
    }

    @Test
    fun attachImageWithPremiumPicksWithinItsSizeLimit() {
        val (me, token) = commenter("comments-paid")
        server.setPremium(me, System.currentTimeMillis() + 86_400_000L)
        val main = welcomed(token)
        val vm = openComments(main, "tr_03")
        awaitValue { vm.isPremium.value.takeIf { it } }

        // A picture over 5 MB is refused before cropping.
        press("Attach Photo")
        pick(main, picture("huge.jpg", ByteArray(5 * 1024 * 1024 + 1)))
        awaitValue { ShadowToast.getTextOfLatestToast()?.takeIf { it == app.getString(R.string.file_too_large) } }

        // Past the gate the picker opens for the next picture (its crop and upload: ImageUploadViewModel, EditProfileJobsTest.uploadLimits).
        press("Attach Photo")
        awaitValue { shadowOf(main).nextStartedActivityForResult }
    }
}

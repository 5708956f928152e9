package com.quaralio.lane

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.quaralio.lane.presentation.compose.artist.ArtistProfileViewModel
import com.quaralio.lane.presentation.compose.player.PlayerViewModel
import com.quaralio.lane.presentation.compose.playlist.PlaylistDetailViewModel
import com.quaralio.lane.presentation.compose.sheets.SheetContent
import com.quaralio.lane.presentation.compose.sheets.SheetViewModel
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Playlists and the action sheets, from the library tab against the stub server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2000dp")
class PlaylistJobsTest : ScreenHost() {

    @get:Rule
    val settle = settleMainLooper()

    @Test
    fun playlistPagePlayShuffleEditTracksVisibilityShareDelete() {
        val (me, token) = account("pl-page")
        val id = playlist(me, token, "Road Songs", "tr_01", "tr_02", "tr_03", "tr_04")
        val main = opened(token, "Road Songs")
        val page = screenVm<PlaylistDetailViewModel>(main)
        assertEquals(listOf("tr_01", "tr_02", "tr_03", "tr_04"), awaitValue { page.uiStateFlow.value.tracks.takeIf { it.size == 4 } }.map { it.songId })

        // A tapped row plays the playlist from that track; shuffle turns the player's shuffle on.
        val player = ViewModelProvider(main)[PlayerViewModel::class.java].also { playing = it }
        touch("Glass City")
        awaitValue { player.musicPlayerController.currentTrack.value?.songId?.takeIf { it == "tr_02" } }
        press("Shuffle")
        awaitValue { page.playerState.value.shuffleModeEnabled.takeIf { it } }

        // The edit sheet moves the first row below the third by its handle and removes the new first;
        // Save leaves the playlist on the server in that order.
        press("Изменить")
        touch("Reorder", nth = 0, to = 2)
        touch("Remove")
        press("Сохранить")
        awaitValue { call(token, "/playlist/$id").takeIf { "\"playlistTracksIds\":[\"tr_03\",\"tr_01\",\"tr_04\"]" in it } }

        // The owner makes it private from the actions sheet, then public again.
        press("More options")
        press("Сделать приватным")
        awaitValue { call(token, "/playlist/$id").takeIf { "\"visibility\":\"private\"" in it } }
        shown("теперь приватный")
        press("More options")
        press("Сделать публичным")
        awaitValue { call(token, "/playlist/$id").takeIf { "\"visibility\":\"public\"" in it } }

        // Share hands a link to the system's share sheet.
        press("More options")
        press("Поделиться")
        val shared = awaitValue { shadowOf(app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_CHOOSER } }
        assertTrue(shared.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!.isNotBlank())

        // Delete asks first, then deletes it on the server and leaves the page.
        press("More options")
        press("Удалить")
        shown("Удалить плейлист?")
        press("Удалить")
        awaitValue { call(token, "/user/playlists").takeIf { id !in it } }
    }

    /** Types [text] into the [n]th text field shown, as the keyboard would. */
    private fun typeInto(n: Int, text: String) {
        val field = awaitValue { allNodes().filter { SemanticsActions.SetText in it.config }.getOrNull(n) }
        field.config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString(text))
        poll(200) { null }
    }

    /** Whether the button labelled [text] can be pressed. */
    private fun enabled(text: String) = allNodes().first { n -> n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == text } }
        .let { n -> generateSequence(n) { it.parent }.first { SemanticsActions.OnClick in it.config } }.let { SemanticsProperties.Disabled !in it.config }

    @Test
    fun createAndEditPlaylistWithItsLimits() {
        val (_, token) = account("pl-form")
        val main = signedIn(token)
        repeat(5) { if (poll(3000) { texts().firstOrNull { it == "Медиатека" } } == null) press("Menu") }
        touch("Add")
        press("Плейлист")
        // An empty name cannot be saved; a name over 40 characters is not taken.
        shown("Новый плейлист")
        assertFalse(enabled("Сохранить"))
        typeInto(0, "x".repeat(41))
        assertTrue(texts().none { it == "x".repeat(41) })
        typeInto(0, "Evening Walks")
        assertTrue(enabled("Сохранить"))
        typeInto(1, "d".repeat(151))
        typeInto(1, "For late streets")
        press("Сохранить")
        val created = awaitValue { call(token, "/user/playlists").takeIf { "Evening Walks" in it } }
        assertTrue("For late streets" in created)

        // The owner renames it from the page's actions sheet; the page shows the new name.
        touch("Evening Walks")
        screenVm<PlaylistDetailViewModel>(main)
        press("More options")
        press("Редактировать")
        shown("Редактирование")
        typeInto(0, "Night Walks")
        press("Сохранить")
        awaitValue { call(token, "/user/playlists").takeIf { "Night Walks" in it && "Evening Walks" !in it } }
        shown("Night Walks")
    }

    /** Presses the options button of the track row titled [title]. */
    private fun more(title: String) {
        val row = awaitValue { allNodes().firstOrNull { n -> SemanticsActions.OnClick in n.config && n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == title } } }
        row.children.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        poll(300) { null }
    }

    @Test
    fun trackActionsSheetPlaylistsLikeAndQueue() {
        val (me, token) = account("pl-track")
        playlist(me, token, "Road Songs", "tr_01", "tr_02", "tr_11")
        val quiet = playlist(me, token, "Quiet Set", "tr_05")
        val third = playlist(me, token, "Third Set")
        val main = opened(token, "Road Songs")
        val page = screenVm<PlaylistDetailViewModel>(main)
        awaitValue { page.uiStateFlow.value.tracks.takeIf { it.size == 3 } }

        // Two playlists picked at once; the track goes to both when Done is pressed.
        more("Glass City")
        press("Добавить в плейлист")
        press("Quiet Set")
        press("Third Set")
        press("Готово")
        awaitValue { listOf(quiet, third).all { "tr_02" in call(token, "/playlist/$it") }.takeIf { it } }

        // Like puts it in the liked songs; the sheet then offers unlike, which takes it out.
        more("Glass City")
        press("Нравится")
        awaitValue { call(token, "/playlist/lane_likes").takeIf { "tr_02" in it } }
        press("Убрать из любимых")
        awaitValue { call(token, "/playlist/lane_likes").takeIf { "tr_02" !in it } }

        // "Add to queue" puts the track in the player's queue.
        val player = ViewModelProvider(main)[PlayerViewModel::class.java].also { playing = it }
        press("Добавить в очередь")
        awaitValue { player.musicPlayerController.queue.value.map { it.songId }.takeIf { "tr_02" in it } }
        // A row swiped right is added to the queue as well, behind what it holds.
        touch("Morning Field", right = 70)
        awaitValue { player.musicPlayerController.queue.value.map { it.songId }.takeIf { it.indexOf("tr_02") in 0 until it.indexOf("tr_11") } }

        // "Go to": a track of two artists lists them in a sheet, and one of them opens its page.
        awaitValue { (ViewModelProvider(main)[SheetViewModel::class.java].content.value is SheetContent.Hidden).takeIf { it } }
        more("Morning Field")
        press(app.getString(R.string.action_go_to))
        shown(app.getString(R.string.artists_title))
        // The sheet is the last window; the playlist's rows behind it name the artists too.
        press("Driftwood", nth = texts().count { it == "Driftwood" } - 1)
        screenVm<ArtistProfileViewModel>(main)
        shown(app.getString(R.string.subscribe))
    }

    @Test
    fun collaboratorsInvitedFromFriendsListedAndRemoved() {
        val (me, token) = account("pl-invite")
        val friends = listOf("friend-one", "friend-two").map { account(it) }
        val names = friends.map { (id, t) -> call(token, "/user/follow/$id", "{}"); field(call(t, "/account"), "displayedName") }
        val id = playlist(me, token, "Band Room", "tr_01")
        val main = opened(token, "Band Room")
        press("More options")
        press("Пригласить соавторов")
        press(app.getString(R.string.action_add_collaborator))
        names.forEach { press(it) }
        press("Пригласить 2 участников")
        // Each friend gets the invitation among their notifications and accepts it.
        for ((_, t) in friends) {
            val note = awaitValue { call(t, "/notifications").takeIf { "PLAYLIST_INVITATION" in it && "Band Room" in it } }
            call(t, "/playlist/invite/respond", """{"invitationId":"${field(note, "invitationId")}","accept":true}""")
        }

        // The list shows both; the owner removes the first after confirming, on the server too.
        shown(app.getString(R.string.collaborators_list_title))
        main.onBackPressedDispatcher.onBackPressed()
        press("More options")
        press("Пригласить соавторов")
        names.forEach { shown(it) }
        press(app.getString(R.string.action_delete))
        press(app.getString(R.string.action_delete), nth = 2)
        awaitValue { call(token, "/playlist/$id/collaborators").takeIf { friends[0].first !in it && friends[1].first in it } }
        shown("${names[0]} удален из соавторов плейлиста")

        // The second friend leaves on their own; the owner's removal is then refused, and the row comes back.
        okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url("${server.baseUrl}/playlist/$id/collaborators/${friends[1].first}")
            .header("Authorization", "Bearer ${friends[1].second}").delete().build()).execute().close()
        press(app.getString(R.string.action_delete))
        press(app.getString(R.string.action_delete), nth = 1)
        shown("Не удалось удалить соавтора")
        shown(names[1])
    }
}

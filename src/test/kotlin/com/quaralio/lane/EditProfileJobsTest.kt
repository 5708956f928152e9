package com.quaralio.lane

import android.graphics.Color
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.lifecycle.ViewModelProvider
import com.quaralio.lane.presentation.compose.badge.Badge3DModel
import com.quaralio.lane.presentation.compose.sheets.SheetContent
import com.quaralio.lane.presentation.compose.sheets.SheetViewModel
import com.quaralio.lane.presentation.compose.upload.ImageUploadViewModel
import com.quaralio.lane.presentation.compose.upload.UploadState
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Edit profile, header gate and upload limits, from the profile's edit button, against the stub server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditProfileJobsTest : ImageJobsHost() {
    private val save get() = app.getString(R.string.save)

    /** Own profile from the home avatar, then its edit button; returns the main screen. */
    private fun openEdit(token: String): MainActivity {
        val main = welcomed(token)
        press("User Profile")
        press("Edit")
        await("Edit Avatar")
        return main
    }

    private fun account(token: String, key: String) =
        Json.parseToJsonElement(call(token, "/account")).jsonObject[key]?.jsonPrimitive?.content

    @Test
    fun editNameCheckUsernameAndSave() {
        val (_, token) = account("edit-name")
        openEdit(token)

        // A taken name is reported after the pause in typing, and Save is held back.
        type(1, "mira")
        await(app.getString(R.string.username_taken, "mira"))
        assertTrue(labelled(save).all { SemanticsProperties.Disabled in it.second.config })

        // A free one is accepted; name, username and status go to the server on Save.
        type(1, "night_owl")
        await("Available")
        type(0, "Night Owl")
        type(2, "Up late again")
        press(save)
        awaitValue { account(token, "userName")?.takeIf { it == "night_owl" } }
        assertEquals("Night Owl", account(token, "displayedName"))
        assertEquals("Up late again", account(token, "statusText"))
        // Saved, the screen goes back to the profile.
        awaitValue { labelled("Edit Avatar").isEmpty().takeIf { it } }
    }

    @Test
    fun aUsernameTypedWithItsAtSignIsSavedWithoutIt() {
        val (_, token) = account("edit-at-sign")
        openEdit(token)
        type(1, "@early_bird")
        await("Available")
        press(save)
        awaitValue { account(token, "userName")?.takeIf { it == "early_bird" } }
    }

    @Test
    fun avatarCroppedUploadedAndSavedGifHeldForFreeUser() {
        val (_, token) = account("edit-avatar")
        val main = openEdit(token)
        // A picked picture opens the crop dialog; its accept uploads the crop as the avatar, Save keeps it.
        press("Edit Avatar")
        pick(main, picture("face.png", png(300, 200, Color.RED)))
        press("done")
        val name = awaitValue { server.uploads().keys.singleOrNull() }
        assertTrue(name, name.startsWith("avatar_"))
        press(save)
        awaitValue { account(token, "avatarUrl")?.takeIf { name in it } }

        // A GIF avatar for a free user leads to the premium screen; nothing more is uploaded.
        press("Edit")
        press("Edit Avatar")
        pick(main, picture("moving.gif", GIF))
        await(app.getString(R.string.premium_plan_yearly_title))
        assertEquals(1, server.uploads().size)
    }

    @Test
    fun badgeDetailsAndEquip() {
        val (_, token) = account("edit-badges")
        // Lighting a candle earns a second badge (its new-badge event taken here: that sheet's endless
        // pulse keeps Robolectric's frame loop from ever idling).
        call(token, "/artist/ar_elder/candle", """{"text":"Спасибо за песни"}""")
        welcomed(token)
        press("User Profile")
        // A badge of the profile's badge section opens its details sheet.
        scrollTo("Keeper of Light")
        press("Keeper of Light")
        await("Lit a memorial candle")
        press(app.getString(R.string.got_it))

        // The selection dialog of the edit screen: "set" with nothing chosen does nothing, a chosen badge is equipped.
        scrollTo("Edit", -600f)
        press("Edit")
        press(app.getString(R.string.badges_section_title))
        press(app.getString(R.string.action_set_badge))
        await(app.getString(R.string.badge_selection_dialog_title))
        assertEquals("null", account(token, "equippedBadgeId"))
        touch("Keeper of Light", nth = labelled("Keeper of Light").size - 1)
        press(app.getString(R.string.action_set_badge))
        awaitValue { account(token, "equippedBadgeId")?.takeIf { it == "b_candle" } }
    }

    @Test
    fun newBadgeSheetAnd3DViewer() {
        val (_, token) = account("edit-new-badge")
        val main = welcomed(token)
        // Lighting a candle earns a badge: the event poll brings the new-badge sheet, which opens the own profile.
        call(token, "/artist/ar_elder/candle", """{"text":"Спасибо за песни"}""")
        await(app.getString(R.string.new_badge_encouragement))
        press(app.getString(R.string.open_profile))
        await("Редактировать профиль")

        // The 3D viewer sheet, handed its model as a caller would (no screen of the app makes one yet),
        // draws on the renderer stand-in and closes with its done button.
        val file = java.io.File(app.cacheDir, "badge.glb").apply { writeBytes("glTF".toByteArray()) }
        val sheets = ViewModelProvider(main)[SheetViewModel::class.java]
        sheets.show(SheetContent.View3DBadge(Badge3DModel("Keeper of Light", "Night Owl", "Elder", "Gold", 7, 100, "17.12.2026", "Rare", file.path)))
        await("№0007 / 100")
        press("Готово")
        awaitValue { (sheets.contentState.value is SheetContent.Hidden).takeIf { it } }
    }

    @Test
    fun headerBehindPremiumForFreeUser() {
        openEdit(account("edit-header").second)
        // A free user's header edit leads to the premium screen; nothing is picked or uploaded.
        press("Edit Header")
        await(app.getString(R.string.premium_plan_yearly_title))
        assertTrue(server.uploads().isEmpty())
    }

    @Test
    fun uploadLimits() {
        val main = welcomed(account("edit-limits").second)
        val upload = ViewModelProvider(main)[ImageUploadViewModel::class.java]

        // A GIF over 3 MB is refused; a larger still picture is recompressed under 3 MB.
        upload.uploadImageFromUri(picture("big.gif", GIF + ByteArray(3 * 1024 * 1024)), app, "avatar_gif")
        val refused = awaitValue { upload.uploadState.value as? UploadState.Error }
        assertTrue(refused.message.startsWith("GIF image is too large"))
        val noise = java.util.Random(7)
        val bmp = android.graphics.Bitmap.createBitmap(1400, 1400, android.graphics.Bitmap.Config.ARGB_8888)
        bmp.setPixels(IntArray(1400 * 1400) { noise.nextInt() or 0xFF000000.toInt() }, 0, 1400, 0, 0, 1400, 1400)
        val big = java.io.ByteArrayOutputStream().also { bmp.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        assertTrue(big.size > 3 * 1024 * 1024)
        upload.resetState()
        upload.uploadImageFromUri(picture("big.png", big), app, "avatar")
        awaitValue { upload.uploadState.value as? UploadState.Success }
        val (name, size) = server.uploads().entries.single().toPair()
        assertTrue(name.endsWith(".jpg"))
        assertTrue(size in 1..3 * 1024 * 1024)
    }

    companion object {
        /** A 1x1 GIF. */
        val GIF = byteArrayOf(0x47, 0x49, 0x46, 0x38, 0x39, 0x61, 1, 0, 1, 0, 0x80.toByte(), 0, 0, 0xFF.toByte(), 0, 0, 0, 0, 0,
            0x21, 0xF9.toByte(), 4, 1, 0, 0, 0, 0, 0x2C, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 0x44, 1, 0, 0x3B)
    }
}

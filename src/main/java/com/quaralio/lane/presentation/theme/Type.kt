/*
 * Declares the app's font families: three typefaces from res/font with two weights each, role
 * names that alias them, and single-font families for special text. It also declares one TextStyle
 * for filter chips. Each role name refers to the same FontFamily instance as its typeface, so a
 * change to a typeface's fonts applies to every role mapped to it. Fonts.kt then adds lower-case
 * aliases that also point at these families.
 */
package com.quaralio.lane.presentation.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.quaralio.lane.R

// The fonts of res/font, grouped by typeface.
private val Manrope = FontFamily(
    Font(R.font.manrope_light, FontWeight.Light),
    Font(R.font.manrope_medium, FontWeight.Medium),
)
private val Benzin = FontFamily(
    Font(R.font.benzin_regular, FontWeight.Normal),
    Font(R.font.benzin_semibold, FontWeight.SemiBold),
)
private val Inter = FontFamily(
    Font(R.font.inter_light, FontWeight.Light),
    Font(R.font.inter_bold, FontWeight.Bold),
)

/**
 * Only the listed weights exist in each family: Manrope has Light and Medium, so Compose matches
 * or synthesizes any other weight requested.
 */
val AppFontFamily = Manrope
val BodyFontFamily = Manrope
val ArtistFontFamily = Manrope
val SecondaryFontFamily = Manrope
val SubtitleFontFamily = Manrope
val TitleFontFamily = Benzin
val HeadingFontFamily = Benzin
val HeadlineFontFamily = Benzin
val LabelFontFamily = Inter
val CaptionFontFamily = Inter
val PrimaryFontFamily = Inter
val TrackTitleFontFamily = Inter
/**
 * With no weight given, each of these single-file Font entries is registered at FontWeight.Normal.
 */
val DisplayFontFamily = FontFamily(Font(R.font.death))
val AccentFontFamily = FontFamily(Font(R.font.noto_serif_display))
val MainFontFamily = FontFamily(Font(R.font.archivo))
val HighlightFontFamily = FontFamily(Font(R.font.radio_canada_medium, FontWeight.Medium))
val LaneFontFamily = FontFamily(Font(R.font.benza, FontWeight.Bold))
val ProfileNameFontFamily = LaneFontFamily
val DateFontFamily = FontFamily(Font(R.font.feature_mono))
val NumericFontFamily = DateFontFamily

/** Label of a plain (text) search filter chip. */
val labelStyle = TextStyle(fontFamily = AppFontFamily, fontWeight = FontWeight.Medium, fontSize = 14.sp)

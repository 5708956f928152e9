package com.quaralio.lane.presentation.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.quaralio.lane.R

// Lower-case names the screens use for the families of Type.kt. They live in this file because
// several share their JVM getter with a name in Type.kt (getAppFontFamily, getBodyFontFamily, ...).
val appFontFamily = AppFontFamily
val dialogFontFamily = AppFontFamily
val bodyFontFamily = BodyFontFamily
val bodyFont = BodyFontFamily
val statusFontFamily = BodyFontFamily
val artistFont = ArtistFontFamily
val titleFontFamily = TitleFontFamily
val titleFont = TitleFontFamily
val headingFontFamily = HeadingFontFamily
val headingFont = HeadingFontFamily
val headerFontFamily = HeadingFontFamily
val headlineFontFamily = HeadlineFontFamily
val labelFontFamily = LabelFontFamily
val labelFont = LabelFontFamily
val actionFont = LabelFontFamily
val legalFontFamily = CaptionFontFamily
val trackTitleFont = TrackTitleFontFamily
val displayFontFamily = FontFamily(Font(R.font.montserrat_extrabold, FontWeight.ExtraBold))
val fontFamily = displayFontFamily

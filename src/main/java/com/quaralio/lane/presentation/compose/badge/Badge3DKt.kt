/*
 * Renders a badge detail screen with a 3D model viewer at the top of a dark gradient panel and,
 * below it, a title, an owner line, a two-row attribute grid and share/done buttons.
 * Badge3DContent lays out the screen: it passes the model to AttributesGrid, which fills six
 * GridItem cells, and passes the model path to BadgeScene. BadgeScene holds two Animatable angles.
 * Drags shift these angles, a LaunchedEffect keyed on their values moves the camera around an
 * empty center node, and snapBack springs both angles back to zero when the drag ends or is
 * cancelled. The model node is built once and destroyed when it leaves composition.
 */
@file:JvmName("Badge3DKt")

package com.quaralio.lane.presentation.compose.badge

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quaralio.lane.presentation.theme.NumericFontFamily
import com.quaralio.lane.presentation.theme.PrimaryFontFamily
import com.quaralio.lane.presentation.theme.SecondaryFontFamily
import dev.romainguy.kotlin.math.Float3
import io.github.sceneview.Scene
import io.github.sceneview.node.ModelNode
import io.github.sceneview.rememberCameraNode
import io.github.sceneview.rememberEngine
import io.github.sceneview.rememberModelLoader
import io.github.sceneview.rememberNode
import kotlin.math.cos
import kotlin.math.sin
import kotlinx.coroutines.launch

/**
 * Builds two rows of three equal-weight cells spaced 28dp apart, and reads only display fields
 * from the model.
 */
@Composable
fun AttributesGrid(model: Badge3DModel) {
    // Only the date and status cells receive this colour; the other string cells keep GridItem's
    // white default.
    val highlight = Color(0xFFE54D4D)
    Column(verticalArrangement = Arrangement.spacedBy(28.dp)) {
        Row(modifier = Modifier.fillMaxWidth()) {
            GridItem("Артист", model.artist, modifier = Modifier.weight(1f))
            GridItem("Фон", model.background, modifier = Modifier.weight(1f))
            // The texture cell shows the fixed text "Standard" rather than a model field.
            GridItem("Текстура", "Standard", modifier = Modifier.weight(1f))
        }
        Row(modifier = Modifier.fillMaxWidth()) {
            // Zero-pads the number to four digits, so 7 becomes "№0007 ". padStart never
            // truncates, so 12345 stays as five digits. The number is followed by a smaller grey
            // "/ edition".
            val edition = buildAnnotatedString {
                withStyle(SpanStyle(color = Color.White)) {
                    append("№" + model.number.toString().padStart(4, '0') + " ")
                }
                withStyle(SpanStyle(color = Color(0xFF888888), fontSize = 11.sp)) {
                    append("/ " + model.edition)
                }
            }
            // Because valueAnnotated is passed, GridItem takes its annotated branch, and the span
            // colours above apply instead of a highlight.
            GridItem("Тираж", valueAnnotated = edition, modifier = Modifier.weight(1f))
            GridItem("Дата", model.date, highlight = highlight, modifier = Modifier.weight(1f))
            GridItem("Статус", model.status, highlight = highlight, modifier = Modifier.weight(1f))
        }
    }
}

@Composable
fun Badge3DContent(model: Badge3DModel, onShareClick: () -> Unit, onDoneClick: () -> Unit) {
    // Children stack in order: the scene at the top, the close button at the top end, then the
    // text column drawn over both and pushed to the bottom.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.85f)
            .background(
                Brush.verticalGradient(
                    listOf(Color(0xFF1A1A1A), Color(0xFF090909), Color(0xFF000000))
                )
            )
    ) {
        // Padding comes after height, so the 24dp top inset falls inside the 380dp and leaves
        // 356dp for the scene itself.
        BadgeScene(
            assetPath = model.modelPath,
            modifier = Modifier
                .fillMaxWidth()
                .height(380.dp)
                .align(Alignment.TopCenter)
                .padding(top = 24.dp)
        )
        IconButton(
            onClick = {},
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 16.dp, end = 12.dp)
        ) {
            Icon(Icons.Default.Close, contentDescription = null, tint = Color.White)
        }
        // Fills the whole Box with Bottom arrangement, so all text and buttons gather at the
        // bottom, above the navigation bar inset plus 32dp.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .navigationBarsPadding()
                .padding(horizontal = 24.dp)
                .padding(bottom = 32.dp),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                model.title,
                color = Color.White,
                fontSize = 22.sp,
                fontFamily = PrimaryFontFamily,
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(8.dp))
            // Joins a grey label and the white owner name into one centred Text.
            val owner = buildAnnotatedString {
                withStyle(SpanStyle(color = Color(0xFFA0A0A0))) {
                    append("Владелец ")
                }
                withStyle(SpanStyle(color = Color.White)) {
                    append(model.owner)
                }
            }
            Text(owner, fontSize = 14.sp, fontFamily = SecondaryFontFamily, textAlign = TextAlign.Center)
            Spacer(Modifier.height(40.dp))
            AttributesGrid(model)
            Spacer(Modifier.height(48.dp))
            // The two buttons split the row width equally with a 16dp gap, and each forwards its
            // click to the matching callback.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                OutlinedButton(
                    onClick = onShareClick,
                    modifier = Modifier.weight(1f).height(56.dp),
                    shape = RoundedCornerShape(25.dp),
                    colors = ButtonDefaults.outlinedButtonColors(
                        containerColor = Color.Transparent,
                        contentColor = Color.White
                    ),
                    border = BorderStroke(1.dp, Color(0xFF222222))
                ) {
                    Text("Поделиться")
                }
                Button(
                    onClick = onDoneClick,
                    modifier = Modifier.weight(1f).height(56.dp),
                    shape = RoundedCornerShape(25.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color.White,
                        contentColor = Color.Black
                    )
                ) {
                    Text("Готово")
                }
            }
        }
    }
}

/**
 * Shows a grey 12sp title above a 14sp value. valueAnnotated wins over value when both are given.
 */
@Composable
fun GridItem(
    title: String,
    value: String? = null,
    valueAnnotated: AnnotatedString? = null,
    highlight: Color = Color.White,
    modifier: Modifier = Modifier
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
    ) {
        Text(title, color = Color(0xFF888888), fontSize = 12.sp, fontFamily = SecondaryFontFamily)
        Spacer(Modifier.height(6.dp))
        // This branch takes no highlight colour and uses the numeric font; the text colour comes
        // only from the string's spans.
        if (valueAnnotated != null) {
            Text(valueAnnotated, fontSize = 14.sp, fontFamily = NumericFontFamily, textAlign = TextAlign.Center)
        } else {
            // A null value shows as an empty string, so the cell still keeps its title and height.
            Text(value ?: "", color = highlight, fontSize = 14.sp, fontFamily = PrimaryFontFamily, textAlign = TextAlign.Center, lineHeight = 18.sp)
        }
    }
}

/**
 * Shows one model from assetPath in a SceneView Scene and lets drags orbit the camera, which eases
 * back to the front view on release.
 */
@Composable
fun BadgeScene(
    assetPath: String,
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color(0xFF14CE20),
) {
    // The engine, and the loader bound to it, are remembered, so recomposition reuses them instead
    // of building new ones.
    val engine = rememberEngine()
    val modelLoader = rememberModelLoader(engine)
    val scope = rememberCoroutineScope()
    // tiltX is used as yaw and tiltY as pitch, in radians. Both start at 0, which puts the camera
    // in front of the center on the positive z axis.
    val tiltX = androidx.compose.runtime.remember { Animatable(0f) }
    val tiltY = androidx.compose.runtime.remember { Animatable(0f) }

    // An empty node at the origin serves only as the camera's look-at target.
    val centerNode = rememberNode(engine) {}
    val camera = rememberCameraNode(engine) {
        lookAt(centerNode)
    }

    // Orbit the camera around the center node using the drag angles.
    LaunchedEffect(tiltX.value, tiltY.value) {
        // The effect restarts on every change of either angle. With radius 2.5 and both angles at
        // 0, the camera sits at (0, 0.4, 2.5).
        val radius = 2.5f
        val yaw = tiltX.value
        val pitch = tiltY.value
        // Pitch raises the camera and shortens its horizontal reach. For example, pitch 0.5 gives
        // y ≈ 0.4 + 2.5·0.479 ≈ 1.60 and a horizontal reach of ≈ 2.5·0.878 ≈ 2.19, which yaw then
        // splits into x and z.
        val y = 0.4f + radius * sin(pitch.toDouble()).toFloat()
        val horizontal = radius * cos(pitch.toDouble()).toFloat()
        val x = horizontal * sin(yaw.toDouble()).toFloat()
        val z = horizontal * cos(yaw.toDouble()).toFloat()
        camera.position = Float3(x, y, z)
        // Moving the node does not turn it, so lookAt must run again from the new position to keep
        // the center in view.
        camera.lookAt(centerNode)
    }

    val inf = rememberInfiniteTransition(label = "glow")
    val glowRadius = inf.animateFloat(0.5f, 0.7f, infiniteRepeatable(tween(3000, easing = LinearEasing), RepeatMode.Reverse), label = "radius")
    val glowAlpha = inf.animateFloat(0.2f, 0.4f, infiniteRepeatable(tween(3000, easing = LinearEasing), RepeatMode.Reverse), label = "alpha")

    // drawBehind paints backgroundColor across the whole Box before the scene draws.
    Box(modifier = modifier.fillMaxSize().drawBehind { drawRect(backgroundColor) }) {
        // Keyed on Unit, so the detector is not restarted on recomposition; it only touches
        // remembered objects. Each pixel of drag shifts an angle by 0.008 rad, so a 100px drag to
        // the right lowers yaw by 0.8. The angles are not clamped, so they grow with drag length.
        val gestures = Modifier.fillMaxSize().pointerInput(Unit) {
            detectDragGestures(
                onDragStart = { },
                onDrag = { _: PointerInputChange, drag: Offset ->
                    val sens = 0.008f
                    val deltaX = -drag.x * sens
                    val deltaY = drag.y * sens
                    scope.launch { tiltX.snapTo(tiltX.value + deltaX) }
                    scope.launch { tiltY.snapTo(tiltY.value + deltaY) }
                },
                onDragEnd = { snapBack(tiltX, tiltY, scope) },
                onDragCancel = { snapBack(tiltX, tiltY, scope) }
            )
        }

        // remember has no key, so the model instance is created from assetPath on the first
        // composition only.
        val model = androidx.compose.runtime.remember {
            ModelNode(modelLoader.createModelInstance(assetPath))
        }
        // Destroys the model node when it leaves composition, releasing what it holds in the
        // engine.
        androidx.compose.runtime.DisposableEffect(model) {
            onDispose { model.destroy() }
        }

        // The Scene gets the drag modifier, so gestures cover its full area. centerNode is added
        // as a child so the camera's target belongs to the scene.
        Scene(
            modifier = gestures,
            engine = engine,
            modelLoader = modelLoader,
            cameraNode = camera,
            childNodes = listOf(
                centerNode,
                model
            ),
        )
    }
}

/**
 * Launches one coroutine per angle, each easing it to 0 with a very soft spring that does not
 * overshoot. A new drag's snapTo stops these animations, so the drag resumes from wherever the
 * return had reached.
 */
fun snapBack(x: Animatable<Float, *>, y: Animatable<Float, *>, scope: kotlinx.coroutines.CoroutineScope) {
    val spec = spring<Float>(dampingRatio = Spring.DampingRatioNoBouncy, stiffness = Spring.StiffnessVeryLow)
    scope.launch { x.animateTo(0f, spec) }
    scope.launch { y.animateTo(0f, spec) }
}

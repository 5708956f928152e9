/*
 * Builds the body of a sheet for choosing a playback effect and an equalizer curve, bound to
 * PlayerViewModel. The current track effect and a (preset name, band list) pair are collected as
 * lifecycle-aware state. Chip taps call selectTrackEffect or applyEqualizerPreset, and the view
 * model's updated state flows back down to restyle the chips and redraw the curve.
 * InteractiveEqualizer keeps one Animatable per band that eases toward incoming values and lets a
 * drag snap a single band. On release it writes every animated value back under an empty name,
 * which matches none of the preset keys. Band values are fractions from 0 to 1.
 */
package com.quaralio.lane.presentation.compose.sheets

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quaralio.lane.R
import com.quaralio.lane.presentation.compose.player.PlayerViewModel
import com.quaralio.lane.presentation.compose.player.TrackEffect
import com.quaralio.lane.presentation.theme.AppFontFamily
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/**
 * Each preset holds six values, one per label in InteractiveEqualizer, each in 0..1, with 0.5 as
 * the flat level drawn at mid-height. mapOf keeps insertion order, so the chip row lists presets
 * as written here. For example, Bass Boost's first band of 0.85 plots 15% of the graph height
 * below its top edge.
 */
internal val presetEqualizers: Map<String, List<Float>> = mapOf(
    "Default" to listOf(0.50f, 0.50f, 0.50f, 0.50f, 0.50f, 0.50f),
    "Bass Boost" to listOf(0.85f, 0.70f, 0.50f, 0.45f, 0.50f, 0.50f),
    "Treble Boost" to listOf(0.50f, 0.50f, 0.50f, 0.55f, 0.70f, 0.85f),
    "Vocal Boost" to listOf(0.40f, 0.40f, 0.50f, 0.70f, 0.75f, 0.55f),
    "Pop" to listOf(0.40f, 0.50f, 0.65f, 0.65f, 0.55f, 0.45f),
    "Rock" to listOf(0.75f, 0.65f, 0.45f, 0.55f, 0.65f, 0.75f),
    "Electronic" to listOf(0.80f, 0.65f, 0.45f, 0.50f, 0.65f, 0.75f),
    "Hip-Hop" to listOf(0.85f, 0.70f, 0.45f, 0.50f, 0.60f, 0.70f),
    "R&B" to listOf(0.70f, 0.60f, 0.55f, 0.60f, 0.65f, 0.60f),
    "Jazz" to listOf(0.60f, 0.60f, 0.55f, 0.50f, 0.60f, 0.65f),
    "Classical" to listOf(0.60f, 0.50f, 0.50f, 0.50f, 0.55f, 0.65f),
    "Acoustic" to listOf(0.60f, 0.55f, 0.50f, 0.60f, 0.65f, 0.60f),
    "Lounge" to listOf(0.60f, 0.55f, 0.50f, 0.50f, 0.45f, 0.40f),
    "Spoken Word" to listOf(0.30f, 0.40f, 0.60f, 0.70f, 0.65f, 0.40f)
)

@Composable
fun TrackEffectsSheetContent(model: PlayerViewModel, onDismiss: () -> Unit) {
    // Both flows stop collecting while the lifecycle is below STARTED, so the chips only reflect
    // view model changes while the sheet is visible.
    val effectState by model.trackEffect.collectAsStateWithLifecycle()
    val isPremium = model.isPremium.collectAsStateWithLifecycle().value
    val colors = MaterialTheme.colorScheme

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
            .padding(bottom = 40.dp, top = 8.dp)
            .statusBarsPadding()
    ) {
        Text(
            text = stringResource(R.string.section_title_versions),
            modifier = Modifier.padding(bottom = 26.dp),
            color = colors.onSurface, fontSize = 22.sp, fontFamily = AppFontFamily, fontWeight = FontWeight.Bold
        )

        androidx.compose.foundation.lazy.LazyRow(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            modifier = Modifier.fillMaxWidth()
        ) {
            // Labels are fixed English strings paired with their effect, and the chip marked
            // current is the one whose effect equals the collected state.
            items(listOf(
                "Original" to TrackEffect.ORIGINAL,
                "Speed Up" to TrackEffect.SPEED_UP,
                "Slowed" to TrackEffect.SLOWED
            )) { (label, effect) ->
                val isCurrent = effectState == effect
                // For a premium user every chip is disabled, the current one shimmers, and the
                // rest fade to half alpha inside EffectChip. For other users every chip is
                // clickable and none shimmers.
                EffectChip(
                    name = label,
                    selected = isCurrent,
                    isLoading = isCurrent && isPremium,
                    isEnabled = !isPremium,
                ) {
                    model.selectTrackEffect(effect)
                }
            }
        }

        Spacer(Modifier.height(52.dp))

        // The first element of the pair is the active preset name and the second is the band list
        // handed to the graph.
        val presetState by model.equalizerPresets.collectAsStateWithLifecycle()
        val activePresetName = presetState.first
        val currentBands = presetState.second

        Text(
            text = stringResource(R.string.section_title_equalizer),
            modifier = Modifier.padding(bottom = 26.dp),
            color = colors.onSurface, fontSize = 22.sp, fontFamily = AppFontFamily, fontWeight = FontWeight.Bold
        )

        androidx.compose.foundation.lazy.LazyRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            modifier = Modifier.fillMaxWidth().padding(bottom = 24.dp)
        ) {
            // The keys are copied to a list because items needs a List rather than a key Set.
            items(presetEqualizers.keys.toList()) { name ->
                PresetChip(
                    name = name,
                    selected = name == activePresetName,
                ) {
                    // The lookup cannot miss here because the name comes from the same map's keys.
                    presetEqualizers[name]?.let { bands ->
                        model.applyEqualizerPreset(name, bands)
                    }
                }
            }
        }

        // The curve is driven only by the collected bands, so a preset tap reaches the graph after
        // the view model emits the new pair.
        InteractiveEqualizer(
            modifier = Modifier.fillMaxWidth().height(200.dp),
            bands = currentBands,
            model = model
        )
    }
}

/**
 * Draws the band curve over a vertical grid and lets one band be dragged at a time. The bands list
 * is expected to hold one value per label, because drag indexes run over the labels range and are
 * used to index the animatables.
 */
@Composable
fun InteractiveEqualizer(
    modifier: Modifier = Modifier,
    bands: List<Float>,
    model: PlayerViewModel
) {
    val labels = listOf("60 Hz", "150 Hz", "400 Hz", "1 kHz", "2.4 kHz", "15 kHz")
    val colors = MaterialTheme.colorScheme
    val lineColor = colors.primary
    val gridColor = colors.onSurface.copy(alpha = 0.05f)
    val scope = rememberCoroutineScope()

    // Create a pool of Animatables to animate towards the band targets
    val animatables = remember {
        // The pool is built once from the first bands seen, because remember has no key. Later
        // lists change only the animation targets, never the number of Animatables.
        bands.map { Animatable(it) }
    }

    // The effect restarts whenever bands changes by list equality, cancelling the previous run.
    // Each band animates in its own child coroutine over 300 ms, so a new preset takes over
    // mid-animation.
    LaunchedEffect(bands) {
        bands.forEachIndexed { i, target ->
            launch { animatables[i].animateTo(target, tween(300)) }
        }
    }

    Column(
        modifier = modifier
    ) {
        // GRID BACKGROUND
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .pointerInput(Unit) {
                    // With a Unit key this block is not restarted, and size is read when the
                    // pointer input starts rather than on each drag.
                    val width = size.width.toFloat()
                    val height = size.height.toFloat()
                    // For example, a width of 600 px with six labels gives a 120 px step between
                    // columns.
                    val step = width / (labels.size - 1)
                    // Band picked at drag start, -1 while no drag is running
                    var draggedIndex = -1
                    // The drag start picks the nearest column. With a step of 120, x = 250 gives
                    // 2.08, which rounds to 2 (400 Hz), and coerceIn keeps touches past the edges
                    // on the first or last band.
                    detectDragGestures(
                        onDragStart = { offset ->
                            draggedIndex = (offset.x / step).roundToInt().coerceIn(0, labels.size - 1)
                        },
                        onDragEnd = {
                            if (draggedIndex >= 0) {
                                // All current values, including the one just dragged, are written
                                // back as a custom curve. That emission also re-targets the
                                // LaunchedEffect toward the same values.
                                model.applyEqualizerPreset("", animatables.map { it.value })
                            }
                            draggedIndex = -1
                        },
                        onDragCancel = {
                            draggedIndex = -1
                        },
                        onDrag = { change, _ ->
                            val index = draggedIndex
                            if (index >= 0) {
                                // Consuming the change keeps an enclosing draggable, such as the
                                // sheet, from also reacting to the drag.
                                change.consume()
                                // Y is inverted so the top is 1 and the bottom is 0. With a height
                                // of 200, y = 50 gives 0.75, and touches above or below the box
                                // clamp to 1 or 0.
                                val value = (1f - change.position.y / height).coerceIn(0f, 1f)
                                // snapTo suspends, so it runs in the remembered scope and jumps
                                // without easing so the point follows the finger.
                                scope.launch {
                                    animatables[index].snapTo(value)
                                }
                            }
                        }
                    )
                }
        ) {
            Canvas(
                modifier = Modifier.fillMaxSize()
            ) {
                // The same step as the touch handler keeps the drawn points aligned with the
                // columns a drag selects.
                val step = size.width / (labels.size - 1)
                labels.indices.forEach { i ->
                    val x = step * i
                    drawLine(gridColor, Offset(x, 0f), Offset(x, size.height), strokeWidth = 1.dp.toPx())
                }
                // Reading anim.value inside the draw block makes the canvas redraw on every
                // animation frame without recomposing.
                val points = animatables.mapIndexed { i, anim ->
                    Offset(step * i, size.height * (1f - anim.value))
                }
                // The connecting segments are drawn first so the dots are painted over their ends.
                points.zipWithNext { start, end ->
                    drawLine(lineColor, start, end, strokeWidth = 2.dp.toPx())
                }
                points.forEach { point ->
                    drawCircle(color = lineColor, radius = 6.dp.toPx(), center = point)
                }
            }
        }

        // BAND LABELS
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // SpaceBetween pins the first and last labels to the edges, roughly under the outer
            // columns.
            labels.forEach { label ->
                Text(
                    text = label,
                    color = colors.onSurfaceVariant,
                    fontSize = 11.sp,
                    fontFamily = AppFontFamily
                )
            }
        }
    }
}

/**
 * Renders a bordered effect chip that fades when disabled and not loading, and shows a moving
 * diagonal highlight while loading.
 */
@Composable
fun EffectChip(
    name: String, selected: Boolean,
    isLoading: Boolean, isEnabled: Boolean, onClick: () -> Unit
) {
    val colors = MaterialTheme.colorScheme
    val borderColorV by animateColorAsState(
        if (selected) colors.onSurface else colors.onSurface.copy(alpha = 0.2f),
        label = "borderColor"
    )
    val chipAlpha by animateFloatAsState(
        if (!isEnabled && !isLoading) 0.5f else 1f,
        label = "chipAlpha"
    )
    // The transition always runs, sweeping the offset from -300 to 600 px every second and then
    // restarting. It only becomes visible when isLoading selects the gradient.
    val infiniteTransitionV = rememberInfiniteTransition(label = "shimmerTransition")
    val shimmerOffsetV by infiniteTransitionV.animateFloat(
        initialValue = -300f, targetValue = 600f,
        animationSpec = androidx.compose.animation.core.infiniteRepeatable(
            tween(1000, easing = androidx.compose.animation.core.LinearEasing),
            androidx.compose.animation.core.RepeatMode.Restart
        ), label = "shimmerTranslate"
    )
    // The gradient spans 150 px along both axes from the current offset, so the highlight is a
    // diagonal band crossing the chip.
    val shimmerBrush = if (isLoading) {
        Brush.linearGradient(
            listOf(Color.Transparent, colors.onSurface.copy(alpha = 0.35f), Color.Transparent),
            start = androidx.compose.ui.geometry.Offset(shimmerOffsetV, shimmerOffsetV),
            end = androidx.compose.ui.geometry.Offset(shimmerOffsetV + 150f, shimmerOffsetV + 150f)
        )
    } else SolidColor(Color.Transparent)

    Box(
        modifier = Modifier
            .alpha(chipAlpha)
            .clip(RoundedCornerShape(12.dp))
            .border(1.dp, borderColorV, RoundedCornerShape(12.dp))
            .background(shimmerBrush)
            .clickable(
                interactionSource = remember { MutableInteractionSource() }, indication = null,
                enabled = isEnabled, onClick = onClick
            )
            .padding(horizontal = 20.dp, vertical = 10.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(name, color = colors.onSurface, fontSize = 14.sp, fontFamily = AppFontFamily)
    }
}

/**
 * Renders a pill-shaped preset chip whose colors invert when it is selected.
 */
@Composable
internal fun PresetChip(name: String, selected: Boolean, onClick: () -> Unit) {
    val colors = MaterialTheme.colorScheme
    // When selected, the chip uses onSurface as the background and surface as the text color.
    // Otherwise it has a faint tint with normal text.
    val chipBg = if (selected) colors.onSurface else colors.onSurface.copy(alpha = 0.1f)
    val chipText = if (selected) colors.surface else colors.onSurface
    Box(
        modifier = Modifier.clip(RoundedCornerShape(20.dp)).background(chipBg, RectangleShape)
            .clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(name, color = chipText, fontSize = 13.sp, fontWeight = FontWeight.Medium)
    }
}

package io.github.sceneview.animation

import androidx.compose.animation.core.AnimationVector3D
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.TwoWayConverter
import dev.romainguy.kotlin.math.Float3
import dev.romainguy.kotlin.math.Quaternion

object VectorConverters {
    /**
     * Direct type converters so we can directly animate an [Animatable] of type [Float3]
     */
    val PositionConverter = TwoWayConverter<Float3, AnimationVector3D>(
        convertToVector = { AnimationVector3D(it.x, it.y, it.z) },
        convertFromVector = { Float3(it.v1, it.v2, it.v3) }
    )

    /**
     * Direct type converters so we can directly animate an [Animatable] of type [Quaternion]
     */
    val RotationConverter = TwoWayConverter<Quaternion, AnimationVector4D>(
        convertToVector = { AnimationVector4D(it.x, it.y, it.z, it.w) },
        convertFromVector = { Quaternion(it.v1, it.v2, it.v3, it.v4) }
    )
}

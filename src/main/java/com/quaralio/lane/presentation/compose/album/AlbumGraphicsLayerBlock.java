package com.quaralio.lane.presentation.compose.album;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Applies the packed offset, the rotation and a slight scale-up while pressed to a graphics layer.
 */
public final class AlbumGraphicsLayerBlock implements Function1 {
    public final long offset;
    public final float rotationZ;
    public final MutableState pressedState;

    public AlbumGraphicsLayerBlock(long j, float f, MutableState mutableState) {
        this.offset = j;
        this.rotationZ = f;
        this.pressedState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
        graphicsLayerScope.getClass();
        // The offset packs two raw float bit patterns: the high 32 bits hold the first, the low 32
        // bits the second. intBitsToFloat reinterprets the bits rather than converting them.
        long j = this.offset;
        graphicsLayerScope.setTranslationX(Float.intBitsToFloat((int) (j >> 32)));
        graphicsLayerScope.setTranslationY(Float.intBitsToFloat((int) (j & 4294967295L)));
        graphicsLayerScope.setRotationZ(this.rotationZ);
        // The same factor goes to both scaleX and scaleY: 1.0 normally and 1.1 while pressed.
        // pressedState must hold a Boolean.
        float f = 1.0f;
        if (((Boolean) this.pressedState.getValue()).booleanValue()) {
            f = 1.1f;
        }
        graphicsLayerScope.setScaleX(f);
        graphicsLayerScope.setScaleY(f);
        return Unit.INSTANCE;
    }
}

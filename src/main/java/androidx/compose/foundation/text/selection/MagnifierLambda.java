/*
 * Builds magnifier modifiers and records a size for them, with kind picking the step. Kinds 0 and
 * 2 take an offset provider, wrap it in an OffsetLambda (kind 0 or 1), and create a second
 * MagnifierLambda of kind 1 or 3 that shares this density and sizeState. They then hand both to
 * Magnifier_androidKt.b. Kinds 1 and 3 are those size callbacks: they pass each DpSize dimension
 * to density.A0 and store the two ints packed as an IntSize in sizeState. The shared state
 * therefore holds the most recent size reported to the callback.
 */
package androidx.compose.foundation.text.selection;

import androidx.compose.foundation.Magnifier_androidKt;
import androidx.compose.foundation.PlatformMagnifierFactory;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DpSize;
import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MagnifierLambda implements Function1 {
    public final int kind;
    public final Density density;
    /**
     * Written only by the size-callback kinds (1 and 3); kinds 0 and 2 pass it on to the callback
     * they create but never write it themselves.
     */
    public final MutableState sizeState;

    /**
     * Unlike the other wrappers here, kind is the last constructor argument.
     */
    public MagnifierLambda(Density density, MutableState sizeState, int kind) {
        this.kind = kind;
        this.density = density;
        this.sizeState = sizeState;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    Function0 offsetProvider = (Function0) obj;
                    Modifier.Companion companion = Modifier.Companion;
                    OffsetLambda offsetLambda = new OffsetLambda(0, offsetProvider);
                    Density density = this.density;
                    MutableState sizeState = this.sizeState;
                    // The callback reuses this instance's density and sizeState, so reported sizes
                    // land in the same state the caller holds.
                    MagnifierLambda sizeLambda = new MagnifierLambda(density, sizeState, 1);
                    PlatformMagnifierFactory.Companion.getClass();
                    Modifier magnifier = Magnifier_androidKt.b(companion, offsetLambda, sizeLambda, PlatformMagnifierFactory.Companion.a());
                    return magnifier;
                }
            case 1:
                {
                    DpSize it = (DpSize) obj;
                    // The value read with DpSize.d ends up in the high 32 bits and the one read
                    // with DpSize.c in the low 32 bits.
                    float _d = DpSize.d(it.a);
                    int _width = this.density.A0(_d);
                    float _c = DpSize.c(it.a);
                    int _height = this.density.A0(_c);
                    // Packs width into the high and height into the low 32 bits.
                    long _packed = (long) _width << 32 | _height & 0xffffffffL;
                    // For example, 200 and 50 pack to 200 * 4294967296 + 50 = 858993459250.
                    IntSize intSize = new IntSize(_packed);
                    sizeState.setValue(intSize);
                    return unit;
                }
            case 2:
                {
                    Function0 offsetProvider = (Function0) obj;
                    Modifier.Companion companion = Modifier.Companion;
                    OffsetLambda offsetLambda = new OffsetLambda(1, offsetProvider);
                    Density density = this.density;
                    MutableState sizeState = this.sizeState;
                    MagnifierLambda sizeLambda = new MagnifierLambda(density, sizeState, 3);
                    PlatformMagnifierFactory.Companion.getClass();
                    Modifier magnifier = Magnifier_androidKt.b(companion, offsetLambda, sizeLambda, PlatformMagnifierFactory.Companion.a());
                    return magnifier;
                }
            default:
                {
                    DpSize it = (DpSize) obj;
                    // Same steps as kind 1; kind 2 creates this kind as its size callback.
                    float _d = DpSize.d(it.a);
                    int _width = this.density.A0(_d);
                    float _c = DpSize.c(it.a);
                    int _height = this.density.A0(_c);
                    // The mask keeps a negative low value from sign-extending over the high word;
                    // without it, -1 would set all 64 bits.
                    long _packed = (long) _width << 32 | _height & 0xffffffffL;
                    IntSize intSize = new IntSize(_packed);
                    sizeState.setValue(intSize);
                    return unit;
                }
        }
    }
}

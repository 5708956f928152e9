/*
 * Function0 whose body is fixed by the constructor that built it. The LanePlaylistItem constructor
 * sets variant 0, and invoking it passes the track at position plus the whole track list to a
 * two-argument callback. The EnumDescriptor constructor sets variant 1, and invoking it builds an
 * array of position SerialDescriptors named after serialName.
 */
package com.quaralio.lane.presentation.compose.home;

import com.quaralio.lane.domain.model.LanePlaylistItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class HomeDeferredLambda implements Function0 {
    /**
     * 0 invokes a track callback, otherwise builds the element descriptors of an enum
     */
    public final int variant;
    /**
     * Track index for variant 0, element count for variant 1.
     */
    public final int position;
    public final Object firstValue;
    public final Object secondValue;

    public HomeDeferredLambda(int position, String firstValue, EnumDescriptor secondValue) {
        variant = 1;
        this.position = position;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    public HomeDeferredLambda(Function2 firstValue, LanePlaylistItem secondValue, int position) {
        variant = 0;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.position = position;
    }

    @Override
    public Object invoke() {
        switch (variant) {
            case 0:
                {
                    Function2 onTrackClick = (Function2) firstValue;
                    LanePlaylistItem playlist = (LanePlaylistItem) secondValue;
                    // position must lie within the playlist's track list; an index past its end
                    // makes get throw before the callback runs.
                    onTrackClick.invoke(playlist.getPlaylistTracks().get(position), playlist.getPlaylistTracks());
                    return Unit.INSTANCE;
                }
            default:
                {
                    String serialName = (String) firstValue;
                    PluginGeneratedSerialDescriptor descriptor = (EnumDescriptor) secondValue;
                    int count = position;
                    // A count of 0 yields an empty array without touching the descriptor.
                    SerialDescriptor[] descriptors = new SerialDescriptor[count];
                    for (int i = 0; i < count; i++) {
                        // Each name joins serialName and the i-th value of descriptor.e with a
                        // dot; for "Mode" and a value "Fast" it is "Mode.Fast". Each is created
                        // with StructureKind.OBJECT and no child descriptors.
                        descriptors[i] = SerialDescriptorsKt.e(serialName + "." + descriptor.e[i],
                                StructureKind.OBJECT.INSTANCE, new SerialDescriptor[0]);
                    }
                    return descriptors;
                }
        }
    }
}

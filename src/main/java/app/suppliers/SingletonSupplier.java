/*
 * Produces one of six unrelated values chosen by the kind given at construction. Kind is the only
 * state, and every invoke call re-runs the chosen branch, so cases 1, 3 and the default allocate a
 * new client, map or Handler each time. Case 0 uses UserInfo's second factory, unlike the first
 * factory used by the default case of DomainModelSupplier.
 */
package app.suppliers;

import android.os.Handler;
import android.os.Looper;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.savedstate.compose.LocalSavedStateRegistryOwnerKt;

import com.google.accompanist.drawablepainter.DrawablePainterKt;
import com.quaralio.lane.domain.model.UserInfo;

import io.github.sceneview.SceneView;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.text.CharDirectionality;

import okhttp3.OkHttpClient;

public final class SingletonSupplier implements Function0 {
    public final int kind;

    public SingletonSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return UserInfo.createSecondLazyValue();
            case 1:
                return new OkHttpClient();
            case 2:
                return SceneView.Companion.c();
            case 3:
                {
                    // Maps each directionality value to its enum entry.
                    EnumEntries entries = CharDirectionality.getEntries();
                    // The size comes from the entries list, with 10 used only when the size is
                    // unknown, and is converted to a map capacity.
                    int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
                    // The capacity is raised to at least 16, so a small entry count still starts
                    // with 16 slots.
                    Map map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                    for (Object entry : entries) {
                        // Each key is the entry's getValue(); if two entries shared a value, the
                        // later entry would replace the earlier one.
                        map.put(((CharDirectionality) entry).getValue(), entry);
                    }
                    return map;
                }
            case 4:
                {
                    ProvidableCompositionLocal ownerLocal = LocalSavedStateRegistryOwnerKt.a;
                    // Kind 4 never returns a value: every call throws this IllegalStateException.
                    throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
                }
            default:
                {
                    Object mainHandler = DrawablePainterKt.a;
                    // Any kind outside 0 to 4, including negatives, gets a Handler on the main
                    // looper.
                    return new Handler(Looper.getMainLooper());
                }
        }
    }
}

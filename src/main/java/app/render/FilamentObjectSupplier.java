/*
 * Each call creates a new Filament object from the stored engine, with kind choosing which: 0 a
 * prefilter context, 1 a scene, 2 a view through SceneView's companion, and any other value a
 * renderer.
 */
package app.render;

import com.google.android.filament.Engine;
import com.google.android.filament.utils.IBLPrefilterContext;

import io.github.sceneview.SceneView;

import kotlin.jvm.functions.Function0;

public final class FilamentObjectSupplier implements Function0 {
    public final int kind;
    public final Engine engine;

    public FilamentObjectSupplier(Engine engine, int kind) {
        this.kind = kind;
        this.engine = engine;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new IBLPrefilterContext(this.engine);
            case 1:
                return this.engine.createScene();
            case 2:
                return SceneView.Companion.createView(this.engine);
            // Kinds outside 0 to 2, including negatives, fall through to this branch.
            default:
                return this.engine.createRenderer();
        }
    }
}

package app.render;

import com.google.android.filament.utils.IBLPrefilterContext;

import io.github.sceneview.environment.IBLPrefilter;

import kotlin.jvm.functions.Function0;

/**
 * Both kinds wrap the context read from prefilter.indirectLightLazy, so the two filters share that
 * one context instead of each creating their own.
 */
public final class IblPrefilterContextSupplier implements Function0 {
    public final int kind;
    public final IBLPrefilter prefilter;

    public IblPrefilterContextSupplier(IBLPrefilter prefilter, int kind) {
        this.kind = kind;
        this.prefilter = prefilter;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new IBLPrefilterContext.EquirectangularToCubemap((IBLPrefilterContext) this.prefilter.getIndirectLightLazy().getValue());
            // Any kind other than 0 yields a SpecularFilter.
            default:
                return new IBLPrefilterContext.SpecularFilter((IBLPrefilterContext) this.prefilter.getIndirectLightLazy().getValue());
        }
    }
}

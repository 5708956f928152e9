package com.tordelia.welverio.core.drawable;

/**
 * Runnable that hands a float value to one of the drawable's subscription handlers; {@code kind} selects which.
 */
public final class WelveRioDrawableFloatRunnable implements Runnable {
    public final int kind;
    public final WelveRioDrawable drawable;
    /**
     * The value is captured when the runnable is built, so later changes at the call site never
     * reach the handler.
     */
    public final float amount;

    public WelveRioDrawableFloatRunnable(WelveRioDrawable drawable, float amount, int kind) {
        this.drawable = drawable;
        this.amount = amount;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: WelveRioDrawable$subscribe$observer$1.b(drawable, amount); break;
            // Every kind except 0 reaches this handler.
            default: WelveRioDrawable$subscribe$observer$1.a(drawable, amount);
        }
    }

}

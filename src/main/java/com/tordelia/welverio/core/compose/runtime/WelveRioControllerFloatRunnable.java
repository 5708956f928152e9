package com.tordelia.welverio.core.compose.runtime;

/**
 * Runnable that hands a float value to one of the controller's subscription handlers; {@code kind} selects which.
 */
public final class WelveRioControllerFloatRunnable implements Runnable {
    /**
     * kind is fixed at construction: 0 runs handler h, and every other value runs handler i.
     */
    public final int kind;
    public final WelveRioController controller;
    /**
     * The value is captured when the runnable is built, so the handler gets the value from posting
     * time, not from run time.
     */
    public final float amount;

    public WelveRioControllerFloatRunnable(WelveRioController controller, float amount, int kind) {
        this.controller = controller;
        this.amount = amount;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: WelveRioController$subscribe$1.h(controller, amount); break;
            // Every kind other than 0, including negative values, lands here.
            default: WelveRioController$subscribe$1.i(controller, amount);
        }
    }

}

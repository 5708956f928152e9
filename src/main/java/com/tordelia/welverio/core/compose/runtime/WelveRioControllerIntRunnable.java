/*
 * Defers one handler call on the controller until run: kind picks a static method on
 * WelveRioController$subscribe$1, which receives the stored controller.
 */
package com.tordelia.welverio.core.compose.runtime;

/**
 * Runnable that calls one of the controller's argument-less subscription handlers; {@code kind} selects which.
 */
public final class WelveRioControllerIntRunnable implements Runnable {
    public final int kind;
    public final WelveRioController controller;

    public WelveRioControllerIntRunnable(WelveRioController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Kinds 0 to 4 map to e, g, c, d and b; every other value, negative ones included, falls
        // to a, so kind 9 calls a.
        switch (kind) {
            case 0: WelveRioController$subscribe$1.e(controller); break;
            case 1: WelveRioController$subscribe$1.g(controller); break;
            case 2: WelveRioController$subscribe$1.c(controller); break;
            case 3: WelveRioController$subscribe$1.d(controller); break;
            case 4: WelveRioController$subscribe$1.b(controller); break;
            default: WelveRioController$subscribe$1.a(controller);
        }
    }

}

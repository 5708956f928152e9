package com.tordelia.welverio.core.drawable;

import com.tordelia.welverio.core.util.WelveRioEventListener;

import java.util.Iterator;

/**
 * Runnable that performs one argument-less action on the drawable; {@code kind} selects which.
 *
 * <p>Kinds:</p>
 * <ul>
 *   <li>{@code 0} — invalidates the drawable</li>
 *   <li>{@code 1} — notifies every event listener that the animation has loaded</li>
 *   <li>other values — call the matching subscription handler</li>
 * </ul>
 */
public final class WelveRioDrawableIntRunnable implements Runnable {
    public final int kind;
    public final WelveRioDrawable drawable;

    public WelveRioDrawableIntRunnable(WelveRioDrawable drawable, int kind) {
        this.drawable = drawable;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Drawable.invalidateSelf asks the drawable's callback to redraw, and does nothing if
            // no callback is set.
            case 0: drawable.invalidateSelf(); break;
            case 1: {
                // Every element is cast to WelveRioEventListener, so an element of another type
                // throws ClassCastException. An exception from any onLoad ends the loop before the
                // remaining elements are notified.
                Iterator iterator = drawable.d.iterator();
                while (iterator.hasNext()) {
                    ((WelveRioEventListener) iterator.next()).onLoad();
                }
                break;
            }
            case 2: WelveRioDrawable$subscribe$observer$1.i(drawable); break;
            case 3: WelveRioDrawable$subscribe$observer$1.c(drawable); break;
            case 4: WelveRioDrawable$subscribe$observer$1.e(drawable); break;
            case 5: WelveRioDrawable$subscribe$observer$1.h(drawable); break;
            case 6: WelveRioDrawable$subscribe$observer$1.f(drawable); break;
            // Any kind outside 0 to 6, including negative values, reaches this handler.
            default: WelveRioDrawable$subscribe$observer$1.g(drawable);
        }
    }

}

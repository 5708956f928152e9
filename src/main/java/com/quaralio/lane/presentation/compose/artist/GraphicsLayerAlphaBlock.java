/*
 * A graphics-layer block that moves and fades a layer using two State values read each time it
 * runs: a Boolean flag and a numeric scroll offset. Both are scaled against a fixed maximum
 * height. When the flag is true the layer follows the scroll, and when it is false the layer is
 * shifted up by half the maximum height and made fully transparent. All three id branches run the
 * same code, so the id does not change the result.
 */
package com.quaralio.lane.presentation.compose.artist;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GraphicsLayerAlphaBlock implements Function1 {
   public final int $id;
   public final float $maxHeight;
   /**
    * Cast to Boolean when read, so a value of another type throws ClassCastException.
    */
   public final State $isCollapsed$delegate;
   /**
    * Read as a Number and converted to float, so any numeric State type works.
    */
   public final State $scrollYState$delegate;

   public GraphicsLayerAlphaBlock(float maxHeight, State isCollapsed, State scrollY, int id)  {
      this.$id = id;
      this.$maxHeight = maxHeight;
      this.$isCollapsed$delegate = isCollapsed;
      this.$scrollYState$delegate = scrollY;
   }

   // Shifts the layer by half the scroll offset and fades it out, clamping alpha at zero.
   @Override
   public final Object invoke(Object argument) {
      GraphicsLayerScope scope;
      switch (this.$id) {
         case 0:
            scope = (GraphicsLayerScope)argument;
            scope.getClass();
            if (((Boolean)this.$isCollapsed$delegate.getValue()).booleanValue()) {
               State scrollState = this.$scrollYState$delegate;
               // The upward shift is half the offset, so a scroll of 100 gives translationY -50.
               scope.setTranslationY(-((Number)scrollState.getValue()).floatValue() * 0.5F);
               // The division happens before the factor of 2. With maxHeight 400 and scroll 100,
               // alpha is 1 - 0.25 * 2 = 0.5, and scroll 200 gives exactly 0.
               float alpha = 1.0F - ((Number)scrollState.getValue()).floatValue() / this.$maxHeight * 2.0F;
               // The formula goes negative past half the maximum height. For example, scroll 300
               // with maxHeight 400 gives -0.5.
               if (alpha < 0.0F) {
                  alpha = 0.0F;
               }

               scope.setAlpha(alpha);
            } else {
               float maxHeight = this.$maxHeight;
               // Matches what the true branch yields when the scroll equals maxHeight: a shift of
               // half the height and alpha already clamped to 0.
               scope.setTranslationY(-maxHeight * 0.5F);
               scope.setAlpha(0.0F);
            }

            return Unit.INSTANCE;
         case 1:
            scope = (GraphicsLayerScope)argument;
            scope.getClass();
            if (((Boolean)this.$isCollapsed$delegate.getValue()).booleanValue()) {
               State scrollState = this.$scrollYState$delegate;
               scope.setTranslationY(-((Number)scrollState.getValue()).floatValue() * 0.5F);
               float alpha = 1.0F - ((Number)scrollState.getValue()).floatValue() / this.$maxHeight * 2.0F;
               if (alpha < 0.0F) {
                  alpha = 0.0F;
               }

               scope.setAlpha(alpha);
            } else {
               float maxHeight = this.$maxHeight;
               scope.setTranslationY(-maxHeight * 0.5F);
               scope.setAlpha(0.0F);
            }

            return Unit.INSTANCE;
         default:
            scope = (GraphicsLayerScope)argument;
            scope.getClass();
            if (((Boolean)this.$isCollapsed$delegate.getValue()).booleanValue()) {
               State scrollState = this.$scrollYState$delegate;
               scope.setTranslationY(-((Number)scrollState.getValue()).floatValue() * 0.5F);
               float alpha = 1.0F - ((Number)scrollState.getValue()).floatValue() / this.$maxHeight * 2.0F;
               if (alpha < 0.0F) {
                  alpha = 0.0F;
               }

               scope.setAlpha(alpha);
            } else {
               float maxHeight = this.$maxHeight;
               scope.setTranslationY(-maxHeight * 0.5F);
               scope.setAlpha(0.0F);
            }

            return Unit.INSTANCE;
      }
   }
}

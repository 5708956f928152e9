/*
 * Packs one of eleven composable calls into a two-argument function. The variant code picks the
 * call, the stored object is cast to that call's receiver or argument, and the stored int is
 * passed on as flags. The Composer arrives as the first argument. The second is unboxed as an
 * Integer, and in every case except 2 its value is thrown away.
 */
package androidx.compose.animation.core;

import androidx.compose.foundation.lazy.layout.LazySaveableStateHolderKt;
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;
import androidx.navigation.compose.DialogHostKt;
import androidx.navigation.compose.DialogNavigator;

import com.quaralio.lane.presentation.compose.badge.Badge3DKt;
import com.quaralio.lane.presentation.compose.badge.Badge3DModel;
import com.quaralio.lane.presentation.compose.main.MainScreenKt;
import com.quaralio.lane.presentation.compose.onboarding.OnboardingStepsKt;
import com.quaralio.lane.presentation.compose.onboarding.OnboardingViewModel;
import com.quaralio.lane.presentation.compose.sheets.ImportLimitBottomSheetKt;
import com.quaralio.lane.presentation.compose.timport.Platform;
import com.quaralio.lanecropper.CropState;
import com.quaralio.lanecropper.ui.ImageCropperDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class c_2 implements Function2 {

    /**
     * Variant code set in the constructor: 0 to 9 each have their own case, and any other value
     * falls to the default ImageCropperContent call.
     */
    public final int a;
    /**
     * Target of the chosen call; its runtime type must match that case's cast, or invoke throws
     * ClassCastException.
     */
    public final Object c;
    /**
     * Flag int forwarded to the call; in most cases its lowest bit is forced on first.
     */
    public final int b;

    /**
     * The argument order is object, flags, variant code, so c_2(x, 4, 7) stores flags 4 and
     * variant 7.
     */
    public c_2(Object obj, int i, int i1) {
        this.a = i1;
        this.c = obj;
        this.b = i;
    }

    /**
     * Each case unboxes obj2, so a null or non-Integer second argument throws before the call
     * runs.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.a) {
            case 0:
                InfiniteTransition infiniteTransition = (InfiniteTransition) this.c;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // this.b | 1 sets bit 0 before RecomposeScopeImplKt.a receives it: flags 6 become
                // 7, and flags 7 stay 7.
                infiniteTransition.run$animation_core(composer, RecomposeScopeImplKt.a(this.b | 1));
                break;
            case 1:
                Function3 function3 = (Function3) this.c;
                ((Integer) obj2).intValue();
                int changedFlags = RecomposeScopeImplKt.a(this.b | 1);
                LazySaveableStateHolderKt.LazySaveableStateHolderProvider(function3, (Composer) obj, changedFlags);
                break;
            case 2:
                // Only this case returns the callee's result instead of Unit, and only here is the
                // second argument's int value passed on.
                return PagerLazyLayoutItemProvider.j((PagerLazyLayoutItemProvider) this.c, this.b, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                TextFieldSelectionManager textFieldSelectionManager = (TextFieldSelectionManager) this.c;
                ((Integer) obj2).intValue();
                int changedFlags2 = RecomposeScopeImplKt.a(this.b | 1);
                CoreTextFieldKt.TextFieldCursorHandle(textFieldSelectionManager, (Composer) obj, changedFlags2);
                break;
            case 4:
                TextLinkScope textLinkScope = (TextLinkScope) this.c;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                textLinkScope.LinksComposables(composer2, RecomposeScopeImplKt.a(this.b | 1));
                break;
            case 5:
                DialogNavigator dialogNavigator = (DialogNavigator) this.c;
                ((Integer) obj2).intValue();
                int changedFlags3 = RecomposeScopeImplKt.a(this.b | 1);
                DialogHostKt.DialogHost(dialogNavigator, (Composer) obj, changedFlags3);
                break;
            case 6:
                Badge3DModel badge3DModel = (Badge3DModel) this.c;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                Badge3DKt.AttributesGrid(badge3DModel, composer3, RecomposeScopeImplKt.a(this.b | 1));
                break;
            case 7:
                NavController navController = (NavController) this.c;
                ((Integer) obj2).intValue();
                // Here the flags go through unchanged, with no | 1 and no RecomposeScopeImplKt.a;
                // the platform-icon and cropper cases do the same.
                MainScreenKt.recomposeCustomBottomNavigationBar(navController, (Composer) obj, this.b);
                break;
            case 8:
                OnboardingViewModel onboardingViewModel = (OnboardingViewModel) this.c;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                OnboardingStepsKt.OnboardingStep2Artists(onboardingViewModel, composer4, RecomposeScopeImplKt.a(this.b | 1));
                break;
            case 9:
                Platform platform = (Platform) this.c;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                ImportLimitBottomSheetKt.showPlatformIcon(platform, composer5, this.b);
                break;
            default:
                CropState cropState = (CropState) this.c;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                ImageCropperDialogKt.ImageCropperContent(cropState, composer6, this.b);
                break;
        }
        // Every case except 2 ends here, so the function yields Unit once its call has run.
        return Unit.INSTANCE;
    }
}

/*
 * Restart callback that re-invokes one of three composables with the arguments it was first called
 * with. The seven Object fields hold those arguments in parameter order; their names fit
 * RenderHomeItem, but variant 1 reads them as MainScreen's two strings and five view models, and
 * the default case as ImageCropperDialog's crop state, style, dialog properties, padding, shape
 * and two content lambdas.
 */
package com.quaralio.lane.presentation.compose.home;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;

import com.quaralio.lane.domain.model.HomeItem;
import com.quaralio.lane.domain.model.SectionType;
import com.quaralio.lane.presentation.compose.main.MainScreenKt;
import com.quaralio.lane.presentation.compose.main.MainViewModel;
import com.quaralio.lane.presentation.compose.player.PlayerViewModel;
import com.quaralio.lane.presentation.compose.sheets.SheetViewModel;
import com.quaralio.lane.presentation.compose.timport.ImportViewModel;
import com.quaralio.lane.presentation.compose.update.UpdateViewModel;
import com.quaralio.lanecropper.CropState;
import com.quaralio.lanecropper.CropperStyle;
import com.quaralio.lanecropper.ui.ImageCropperDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class HomeComposableWrapper implements Function2<Composer, Integer, Object> {

    /**
     * Selects the composable to restart: 0 RenderHomeItem, 1 MainScreen, otherwise ImageCropperDialog
     */
    public final int variant;

    /**
     * The arguments to be passed into the restartable lambda
     */
    public final Object item;
    public final Object sectionType;
    public final Object onItemClick;
    public final Object onMoreClick;
    public final Object onLongClick;
    public final Object onSubItemClick;
    public final Object modifier;
    /**
     * $changed is the change bitmask of the original call, and $default is forwarded untouched to
     * the restarted composable.
     */
    public final int $changed;
    public final int $default;

    public HomeComposableWrapper(Object item, Object sectionType, Object onItemClick, Object onMoreClick, Object onLongClick, Object onSubItemClick, Object modifier, int $changed, int $default, int variant) {
        this.variant = variant;
        this.item = item;
        this.sectionType = sectionType;
        this.onItemClick = onItemClick;
        this.onMoreClick = onMoreClick;
        this.onLongClick = onLongClick;
        this.onSubItemClick = onSubItemClick;
        this.modifier = modifier;
        this.$changed = $changed;
        this.$default = $default;
    }

    @Override
    public Object invoke(Composer composer, Integer changed) {
        // The Integer argument passed to invoke is never read; each branch forwards the stored
        // $changed instead.
        switch (variant) {
            case 0:
                {
                    // Casts must follow the argument order used when the instance was built; a
                    // slot holding the wrong type throws ClassCastException here.
                    HomeItem homeItem = (HomeItem) this.item;
                    SectionType type = (SectionType) this.sectionType;
                    Function1 itemClick = (Function1) this.onItemClick;
                    Function1 moreClick = (Function1) this.onMoreClick;
                    Function1 longClick = (Function1) this.onLongClick;
                    Function2 subItemClick = (Function2) this.onSubItemClick;
                    Modifier itemModifier = (Modifier) this.modifier;
                    // Bit 0 of $changed is set before updateChangedFlags, following the Compose
                    // convention for a restarted call; a stored value of 6 goes in as 7.
                    HomeScreenKt.RenderHomeItem(homeItem, type, itemClick, moreClick, longClick, subItemClick, itemModifier, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                    break;
                }
            case 1:
                {
                    // Variant 1 reads the first two slots as strings and the next five as view
                    // models, in MainScreen's parameter order.
                    String primaryArgument = (String) this.item;
                    String secondaryArgument = (String) this.sectionType;
                    SheetViewModel sheetViewModel = (SheetViewModel) this.onItemClick;
                    MainViewModel mainViewModel = (MainViewModel) this.onMoreClick;
                    PlayerViewModel playerViewModel = (PlayerViewModel) this.onLongClick;
                    UpdateViewModel updateViewModel = (UpdateViewModel) this.onSubItemClick;
                    ImportViewModel importViewModel = (ImportViewModel) this.modifier;
                    MainScreenKt.MainScreen(primaryArgument, secondaryArgument, sheetViewModel, mainViewModel, playerViewModel, updateViewModel, importViewModel, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                    break;
                }
            default:
                {
                    // Negative variants land here as well, since only 0 and 1 have their own
                    // cases.
                    CropState cropState = (CropState) this.item;
                    CropperStyle cropperStyle = (CropperStyle) this.sectionType;
                    DialogProperties dialogProperties = (DialogProperties) this.onItemClick;
                    PaddingValues contentPadding = (PaddingValues) this.onMoreClick;
                    Shape shape = (Shape) this.onLongClick;
                    Function3 topBar = (Function3) this.onSubItemClick;
                    Function4 cropControls = (Function4) this.modifier;
                    // Flags are prepared the same way as in the other two branches.
                    ImageCropperDialogKt.ImageCropperDialog(cropState, cropperStyle, dialogProperties, contentPadding, shape, topBar, cropControls, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                    break;
                }
        }
        // Always returns Unit, because each branch calls its composable only for its effect on the
        // composition.
        return Unit.INSTANCE;
    }
}

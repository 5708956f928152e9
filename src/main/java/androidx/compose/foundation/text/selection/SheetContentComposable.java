/*
 * Re-invokes one of ten composables, chosen by kind, with two captured objects, a boolean flag and
 * the changed mask whenever Compose calls invoke with a Composer and an int. Kinds 0 and 1 call
 * selection-handle composables. Kinds 2 to 8 call a label, an artist item, a playlist toggle, a
 * collaborator item, a profile list section, a delete-playlist dialog and a copyable text row.
 * Kind 9, the default, calls PopupContent. Each branch casts first and second to its composable's
 * types, so the constructor used and the kind must agree. Kinds 0 to 8 ignore the incoming int and
 * rebuild flags from changed, while the default forwards both.
 */
package androidx.compose.foundation.text.selection;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.LabelKt;
import androidx.compose.material3.TooltipState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.ResolvedTextDirection;

import com.quaralio.lane.domain.model.LanePlaylistItem;
import com.quaralio.lane.domain.model.OnboardingArtistDto;
import com.quaralio.lane.domain.model.UserInfo;
import com.quaralio.lane.presentation.compose.onboarding.OnboardingStepsKt;
import com.quaralio.lane.presentation.compose.other.ModalSheetsKt;
import com.quaralio.lane.presentation.compose.playlist.CollaboratorsListScreenKt;
import com.quaralio.lane.presentation.compose.profile.UserProfileScreenKt;
import com.quaralio.lane.presentation.compose.sheets.PlaylistActionsSheetContentKt;
import com.quaralio.lane.presentation.compose.sheets.SheetViewModel;
import com.quaralio.lane.presentation.compose.timport.TelegramImportScreenKt;
import com.quaralio.lanecropper.ui.PopupKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SheetContentComposable implements Function2 {
    public final int kind;
    public final Object first;
    public final boolean flag;

    /**
     * Mask from the original call. Kinds 0 to 8 set bit 0 on it before passing it on, and the
     * default branch passes it unmodified.
     */
    public final int changed;

    public final Object second;

    /**
     * Fixes kind 0, the selection handle icon, with a modifier and a callback.
     */
    public SheetContentComposable(Modifier first, Function0 second, boolean flag, int changed) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.changed = changed;
    }

    /**
     * The two general constructors store the same fields and differ only in argument order.
     */
    public SheetContentComposable(Object first, boolean flag, Object second, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.changed = changed;
    }

    public SheetContentComposable(boolean flag, Object first, Object second, int changed, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    /**
     * Fixes kind 7; the first callback argument goes to second (dismiss) and the other to first
     * (confirm).
     */
    public SheetContentComposable(boolean flag, Function0 second, Function0 first, int changed) {
        this.kind = 7;
        this.flag = flag;
        this.second = second;
        this.first = first;
        this.changed = changed;
    }

    /**
     * Fixes kind 9, the popup case, whose branch forwards changed unmodified.
     */
    public SheetContentComposable(MutableState first, boolean flag, int changed, Function3 second) {
        this.kind = 9;
        this.first = first;
        this.flag = flag;
        this.changed = changed;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                {
                    Modifier modifier = (Modifier) this.first;
                    Function0 function0 = (Function0) this.second;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    // A stored 4 becomes 5 here before RecomposeScopeImplKt.a sees it.
                    int updatedFlags = RecomposeScopeImplKt.a(this.changed | 1);
                    AndroidSelectionHandles_androidKt.SelectionHandleIcon(modifier, function0, this.flag, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ResolvedTextDirection direction = (ResolvedTextDirection) this.first;
                    TextFieldSelectionManager manager = (TextFieldSelectionManager) this.second;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.a(this.changed | 1);
                    // The flag is the first argument here, ahead of direction and manager.
                    TextFieldSelectionManagerKt.TextFieldSelectionHandle(this.flag, direction, manager, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    TooltipState tooltipState = (TooltipState) this.first;
                    MutableInteractionSource interactionSource = (MutableInteractionSource) this.second;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // Kinds 2 to 8 touch the int only through getClass(), which throws if it is
                    // null, and otherwise ignore it.
                    LabelKt.a(this.flag, tooltipState, interactionSource, composer, RecomposeScopeImplKt.a(this.changed | 1));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    OnboardingArtistDto artist = (OnboardingArtistDto) this.first;
                    Function0 onToggleFollow = (Function0) this.second;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    OnboardingStepsKt.ArtistItem(artist, this.flag, onToggleFollow, composer, RecomposeScopeImplKt.a(this.changed | 1));
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    LanePlaylistItem playlist = (LanePlaylistItem) this.first;
                    Function0 onTogglePlaylist = (Function0) this.second;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    ModalSheetsKt.PlaylistToggleItem(playlist, this.flag, onTogglePlaylist, composer, RecomposeScopeImplKt.a(this.changed | 1));
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    UserInfo collaborator = (UserInfo) this.first;
                    Function0 onRemove = (Function0) this.second;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int updatedFlags = RecomposeScopeImplKt.a(this.changed | 1);
                    CollaboratorsListScreenKt.CollaboratorItem(collaborator, this.flag, onRemove, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    List items = (List) this.first;
                    SheetViewModel viewModel = (SheetViewModel) this.second;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    UserProfileScreenKt.ProfileListSection(items, this.flag, viewModel, composer, RecomposeScopeImplKt.a(this.changed | 1));
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    Function0 onDismiss = (Function0) this.second;
                    // first holds confirm and second holds dismiss, matching the kind 7
                    // constructor.
                    Function0 onConfirm = (Function0) this.first;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int updatedFlags = RecomposeScopeImplKt.a(this.changed | 1);
                    PlaylistActionsSheetContentKt.DeletePlaylistDialog(this.flag, onDismiss, onConfirm, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    String text = (String) this.first;
                    Function1 onCopy = (Function1) this.second;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // The flag comes first and the text second in this call.
                    TelegramImportScreenKt.CopyableTextRow(this.flag, text, onCopy, composer, RecomposeScopeImplKt.a(this.changed | 1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    MutableState mutableState = (MutableState) this.first;
                    Function3 item = (Function3) this.second;
                    Composer composer = (Composer) obj;
                    // Unlike the other kinds, this unboxes the incoming int and forwards it next
                    // to the stored changed (without bit 0 set), and returns PopupContent's own
                    // result.
                    int changedFlags = (Integer) obj2;
                    return PopupKt.PopupContent(mutableState, this.flag, this.changed, item, composer, changedFlags);
                }
        }
    }
}

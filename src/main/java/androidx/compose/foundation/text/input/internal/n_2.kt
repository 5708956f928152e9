/*
 * A single function object that performs one of four captured actions, chosen by kind and applied
 * to the argument it is given. Kind 0 hands an edit command to a recording input connection. Kind
 * 1 computes toolbar bounds for a text field. Kind 2 decides whether a drag-and-drop event is
 * accepted. Any other kind places a Placeable at the origin. Target and argument must have the
 * types that the chosen kind casts them to.
 */
package androidx.compose.foundation.text.input.internal

import android.content.ClipDescription
import androidx.compose.foundation.content.MediaType
import androidx.compose.foundation.internal.InlineClassHelperKt
import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuToolbarHandlerModifierKt
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.input.EditCommand
import kotlin.jvm.functions.Function1

class n_2(@JvmField val target: Any, @JvmField val kind: Int) : Function1<Any?, Any?> {

    /**
     * Kinds 1 and 2 return their own result. Kind 0 and the placement branch fall through and
     * return Unit.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> (target as RecordingInputConnection).b(p1 as EditCommand)

            1 -> {
                val target = target as TextFieldCoreModifierNode
                val coordinates = p1 as LayoutCoordinates
                // If the state holds no rectangle, Rect.e is used as the bounds.
                val bounds = target.l.A.value as Rect? ?: Rect.e
                val textLayoutCoordinates = target.e.e()
                // Needs the text layout coordinates to map the bounds against the given
                // coordinates. When they are null, the helper is called with the message and the
                // branch returns null.
                return if (textLayoutCoordinates != null) {
                    TextContextMenuToolbarHandlerModifierKt.b(bounds, textLayoutCoordinates, coordinates)
                } else {
                    InlineClassHelperKt.d("Required value was null.")
                    kotlin.text.b.o()
                    null
                }
            }
            2 -> {
                val provider = target as q
                val clipDescription: ClipDescription = (p1 as DragAndDropEvent).a.clipDescription
                // Accepts the drop if any media type matches the clip's MIME types.
                return (provider.invoke() as Iterable<MediaType>).any {
                    // MediaType.c is accepted regardless of the clip's MIME types. Any other type
                    // needs a match from hasMimeType on its field a.
                    it == MediaType.c || clipDescription.hasMimeType(it.a)
                }
            }
            else -> Placeable.PlacementScope.y(p1 as Placeable.PlacementScope, target as Placeable, 0, 0)
        }
        return Unit
    }
}

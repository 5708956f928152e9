/*
 * Wraps a stored value as a one-argument function. Case 0 returns it unchanged, while other cases
 * turn a NavDestination's arguments into a route built from it.
 */
package androidx.compose.foundation.lazy;

import androidx.navigation.NavArgument;
import androidx.navigation.NavDestination;
import androidx.navigation.serialization.RouteSerializerKt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public final class e implements Function1 {
	public final int caseIndex;
	public final Object value;

	public e(Object obj, int i) {
		this.caseIndex = i;
		this.value = obj;
	}

	@Override
	public final Object invoke(Object obj) {
		switch (this.caseIndex) {
			// The argument is only unboxed, so a non-Number throws ClassCastException; the stored
			// value is returned regardless.
			case 0: {
				((Number) obj).intValue();
				return this.value;
			}
			default: {
				NavDestination destination = (NavDestination) obj;
				Map arguments = destination.getArguments();
				// mapCapacity sizing avoids rehashing while copying, and LinkedHashMap keeps the
				// destination's argument order, mapping each name to its NavArgument type.
				LinkedHashMap argumentTypes = new LinkedHashMap<>(MapsKt.mapCapacity(arguments.size()));
				for (Map.Entry entry : (Set<Map.Entry>) arguments.entrySet()) {
					argumentTypes.put(entry.getKey(), ((NavArgument) entry.getValue()).getType());
				}
				return RouteSerializerKt.generateRouteWithArgs(this.value, argumentTypes);
			}
		}
	}
}

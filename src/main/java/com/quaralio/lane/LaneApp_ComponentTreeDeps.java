/*
 * Empty marker carrying the @ComponentTreeDeps annotation that Hilt reads when assembling the
 * component tree.
 */
package com.quaralio.lane;

import dagger.hilt.internal.componenttreedeps.ComponentTreeDeps;

@ComponentTreeDeps
public final class LaneApp_ComponentTreeDeps {
}

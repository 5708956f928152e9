/*
 * Flow of nullable install timestamps whose collect wraps the given collector, then throws
 * NullPointerException.
 */
package com.quaralio.lane.data.local

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InstallTimestampFlow: Flow<Long?> {
    override suspend fun collect(collector: FlowCollector<Long?>) {
        InstallTimestampCollector(collector)
        throw NullPointerException()
    }
}

package com.quaralio.lane.app.utils

/** Log tags shared by several classes. */
object LaneTag {
    const val AUDIT = "LaneAudit"
    const val ERROR = "LaneError"
}

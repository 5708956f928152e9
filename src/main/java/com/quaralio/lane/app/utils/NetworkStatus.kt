package com.quaralio.lane.app.utils

enum class NetworkStatus {
    Available,
    Unavailable
}

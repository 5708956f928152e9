package com.quaralio.lane;

public final class BuildConfig {
}

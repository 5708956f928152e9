/*
 * Kotlin lambda object that builds one of three DAO implementations over the given database,
 * chosen by an integer type code.
 */
package com.quaralio.lane.data.local.db;

import kotlin.jvm.functions.Function0;

public final class DaoProvider implements Function0 {
    public final int daoType;
    public final LaneDatabase_Impl database;

    public DaoProvider(LaneDatabase_Impl database, int i) {
        this.daoType = i;
        this.database = database;
    }

    @Override
    public final Object invoke() {
        // A code of 0 gives TrackDao_Impl and 1 gives TrimDataDao_Impl; any other value, such as 2
        // or -1, gives DownloadedTracksDao_Impl. Each invoke creates a new object.
        switch (daoType) {
            case 0:
                return new TrackDao_Impl(this.database);
            case 1:
                return new TrimDataDao_Impl(this.database);
            default:
                return new DownloadedTracksDao_Impl(this.database);
        }
    }
}

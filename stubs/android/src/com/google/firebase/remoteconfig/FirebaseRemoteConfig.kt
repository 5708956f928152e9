// Stand-in for Firebase Remote Config: the real client fetches from Google's servers, which no run
// here may reach. It keeps the defaults the app sets and answers reads from them; a fetch activates
// the values published on the stand-in's console ([published], empty unless a test publishes some)
// and its task tells whether anything changed. Only the members the app calls.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig private constructor() {
    private val values = mutableMapOf<String, String>()
    private var minimumFetchIntervalInSeconds = 0L

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        minimumFetchIntervalInSeconds = settings.minimumFetchIntervalInSeconds
        return Tasks.forResult(null)
    }

    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void?> {
        synchronized(values) { defaults.forEach { (k, v) -> values[k] = v.toString() } }
        return Tasks.forResult(null)
    }

    fun fetchAndActivate(): Task<Boolean> = synchronized(values) {
        val changed = published.filter { (k, v) -> values[k] != v }
        values.putAll(changed)
        Tasks.forResult(changed.isNotEmpty())
    }

    fun getString(key: String): String = synchronized(values) { values[key] ?: "" }

    fun getLong(key: String): Long = getString(key).toLongOrNull() ?: 0L

    fun getBoolean(key: String): Boolean = getString(key).equals("true", ignoreCase = true)

    companion object {
        private val default by lazy { FirebaseRemoteConfig() }

        /** The values the console serves to a fetch. */
        @JvmStatic
        val published = java.util.concurrent.ConcurrentHashMap<String, String>()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = default
    }
}

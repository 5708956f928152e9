/*
 * Adds client-context headers (language, LDI value, time zone, app version, platform, theme and a
 * User-Agent) to every request whose URL contains BaseServerSetting.apiUrl; all other requests
 * proceed unchanged.
 */
package com.quaralio.lane.app.network

import android.content.res.Configuration
import com.quaralio.lane.app.utils.LDIProvider
import com.quaralio.lane.domain.BaseServerSetting
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response

@Singleton
class ServiceInfoInterceptor @Inject constructor(
    private val ldiProvider: LDIProvider
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        if (!request.url.toString().contains(BaseServerSetting.apiUrl)) return chain.proceed(request)

        val language = Locale.getDefault().language
        // Only this exact old ID is renamed; every other zone ID passes through as is.
        val timeZone = TimeZone.getDefault().id.let {
            // Reemplazar Europe/Kiev por Europe/Kyiv
            if (it == "Europe/Kiev") "Europe/Kyiv" else it
        }
        val ldi = ldiProvider.lazyInstance.value

        val uiMode = ldiProvider.context.resources.configuration.uiMode
        // Only the night bits are compared, so UI_MODE_NIGHT_NO and UI_MODE_NIGHT_UNDEFINED both
        // give light.
        val nightModeFlags = uiMode and Configuration.UI_MODE_NIGHT_MASK
        val theme = if (nightModeFlags == Configuration.UI_MODE_NIGHT_YES) "dark" else "light"

        val newRequest = request.newBuilder().apply {
            // header replaces any existing value of the same name.
            header("Accept-Language", language)
            header("LDI", ldi)
            header("TZ", timeZone)
            header("X-App-Version", "205")
            header("X-Platform", "android")
            header("X-Theme", theme)
            // addHeader appends, so a request that already has a User-Agent carries both values.
            addHeader("User-Agent", "LaneMusic/1.0 (Android; Mobile)")
        }.build()

        return chain.proceed(newRequest)
    }
}

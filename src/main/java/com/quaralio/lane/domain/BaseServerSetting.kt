package com.quaralio.lane.domain

object BaseServerSetting {
    @Volatile
    var apiUrl: String = "https://api.app.example"

    @Volatile
    var cdnUrl: String = "https://cdn.app.example"

    /** Where server discovery asks for /reserve and /time; a setting points it at a test server. */
    @Volatile
    var discoveryUrl: String = "https://api.service.example"

    /**
     * Null or blank arguments keep the current URL rather than clearing it.
     */
    fun setUrls(apiUrl: String?, cdnUrl: String?) {
        if (!apiUrl.isNullOrBlank()) this.apiUrl = apiUrl
        if (!cdnUrl.isNullOrBlank()) this.cdnUrl = cdnUrl
    }
}

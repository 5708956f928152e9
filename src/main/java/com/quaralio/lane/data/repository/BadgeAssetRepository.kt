/*
 * Downloads a badge archive from the CDN and caches only its main.glb entry under the app cache
 * directory, keyed by model id. A single suspend method checks the cache first and only fetches
 * and unzips on a miss. It runs a blocking OkHttp call on Dispatchers.IO.
 */
package com.quaralio.lane.data.repository

import android.content.Context
import com.quaralio.lane.app.utils.LaneLogger
import com.quaralio.lane.domain.BaseServerSetting
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipInputStream
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

@Singleton
class BadgeAssetRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val client: OkHttpClient
) {

    /**
     * Returns an absolute path, or null for a non-2xx response, a missing body, an archive without
     * main.glb, or any exception.
     */
    suspend fun getCachedBadgeModelPath(modelId: String): String? = withContext(Dispatchers.IO) {
        // Директория для распакованной модели
        val cacheDir = File(context.cacheDir, "badges_3d/$modelId")
        val modelFile = File(cacheDir, "main.glb")

        // A cached file is returned as is and is never checked against the server again.
        if (modelFile.exists()) {
            return@withContext modelFile.absolutePath
        }

        val url = "${BaseServerSetting.cdnUrl}/badges/lbf/$modelId.lbf"
        val executor = LaneLogger.executor

        val request = Request.Builder().url(url).build()

        try {
            val response = client.newCall(request).execute()
            if (!response.isSuccessful) {
                response.close()
                return@withContext null
            }

            val inputStream = response.body?.source()?.inputStream() ?: return@withContext null

            // Создаем папку кэша, если её нет
            cacheDir.mkdirs()

            // Извлекаем только main.glb
            ZipInputStream(inputStream).use { zipIn ->
                var entry = zipIn.nextEntry
                // Entries are read in order, and the first one named exactly "main.glb" is copied;
                // any later entries are left unread.
                while (entry != null) {
                    if (entry.name == "main.glb") {
                        FileOutputStream(modelFile).use { out ->
                            zipIn.copyTo(out)
                        }
                        // Можно сразу выйти из цикла, если игнорируем остальное
                        zipIn.closeEntry()
                        break
                    }
                    zipIn.closeEntry()
                    entry = zipIn.nextEntry
                }
            }
            response.close()

            // This check covers an archive without main.glb, where nothing was written.
            return@withContext if (modelFile.exists()) modelFile.absolutePath else null
        } catch (e: Exception) {
            // При ошибке загрузки или распаковки возвращаем null
            modelFile.delete()
        }
        // Only the catch path reaches here, after the partial file was deleted so a later call
        // won't mistake it for a cache hit.
        null
    }
}

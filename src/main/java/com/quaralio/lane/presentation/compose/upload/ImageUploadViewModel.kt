package com.quaralio.lane.presentation.compose.upload

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.OpenableColumns
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaralio.lane.data.utils.NetworkResult
import com.quaralio.lane.domain.repository.UserRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.ByteArrayOutputStream
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

@HiltViewModel
class ImageUploadViewModel @Inject constructor(
    private val userRepository: UserRepository
) : ViewModel() {

    /**
     * Holds the one upload status the UI reads. Each upload call moves it from Idle to Uploading,
     * and then to Success or Error as results arrive.
     */
    private val _uploadState = MutableStateFlow<UploadState>(UploadState.Idle)
    val uploadState: StateFlow<UploadState> = _uploadState.asStateFlow()

    /** Back to Idle, so a finished upload is not acted on again by the next screen that reads it. */
    fun resetState() {
        _uploadState.value = UploadState.Idle
    }

    /**
     * Unlike uploadImageFromUri, every bitmap is re-encoded as JPEG through compressBitmapToLimit,
     * whatever its size, since there are no original file bytes to send.
     */
    fun uploadImage(image: ImageBitmap, uploadPath: String) {
        viewModelScope.launch {
            _uploadState.value = UploadState.Uploading

            val originalBitmap = image.asAndroidBitmap()

            // 压缩在 compressBitmapToLimit 内切到后台线程执行，避免阻塞主线程
            val compressedBytes = compressBitmapToLimit(originalBitmap, 3 * 1024 * 1024) // 3MB

            val fileName = "attachment.jpg" // 传入 bitmap 没文件名，给默认名

            val requestBody = compressedBytes.toRequestBody("image/jpeg".toMediaTypeOrNull())

            val finalName = if (fileName.endsWith(".png")) {
                fileName.replace(".png", ".jpg")
            } else {
                fileName
            }

            val part = MultipartBody.Part.createFormData("file", finalName, requestBody)

            // Collecting suspends this coroutine until the repository flow completes. Loading
            // emissions are ignored because the state is already Uploading. A Success without a
            // url becomes an Error, so the UI never gets a Success with no link.
            userRepository.uploadImage(part, uploadPath).collect { result ->
                when (result) {
                    is NetworkResult.Success -> {
                        result.data?.url
                            ?.let { _uploadState.value = UploadState.Success(it) }
                            ?: run { _uploadState.value = UploadState.Error("URL is empty in response") }
                    }

                    is NetworkResult.Error -> _uploadState.value =
                        UploadState.Error(result.message ?: "Upload failed")

                    is NetworkResult.Loading -> {}
                }
            }
        }
    }

    /**
     * Keeps the picked file's own bytes, name and MIME type where it can: GIFs are sent untouched
     * up to 3 MB, and other images are re-encoded to JPEG only when larger than 3 MB. Reading,
     * compressing and uploading all sit in one IO block so the try/catch covers every step.
     */
    fun uploadImageFromUri(uri: Uri, context: Context, uploadPath: String) {
        viewModelScope.launch {
            _uploadState.value = UploadState.Uploading

            // 网络请求和文件操作必须在 IO 线程
            withContext(Dispatchers.IO) {
                try {
                    // 1. 读取原始字节
                    val inputStream = context.contentResolver.openInputStream(uri)
                    // use closes the stream after reading. A null stream from openInputStream
                    // leaves originalBytes null, which is reported below instead of thrown.
                    val originalBytes = inputStream?.use { it.readBytes() }

                    if (originalBytes == null) {
                        _uploadState.value = UploadState.Error("Failed to read file from Uri")
                        return@withContext
                    }

                    // 2. 核心逻辑分支：GIF vs 静态图
                    var finalBytes = originalBytes
                    // A missing type falls back to image/jpeg, so such a file takes the
                    // static-image path.
                    var finalMimeType = context.contentResolver.getType(uri) ?: "image/jpeg"
                    var finalName = queryFileName(context, uri)

                    // A substring match, so any type containing "gif" counts.
                    val isGif = finalMimeType.contains("gif")

                    if (isGif) {
                        // GIF 策略：不压缩，不解码，只上传原始字节。

                        // 超过 3MB 的 GIF 直接报错
                        if (originalBytes.size > 3 * 1024 * 1024) {
                            _uploadState.value =
                                UploadState.Error("GIF image is too large (>3MB). Please choose a smaller one.")
                            return@withContext
                        }

                        finalMimeType = "image/gif" // 强制指定 gif 类型

                    } else {
                        // 静态图策略：执行压缩
                        // 只有当图片大于 3MB 时才处理
                        if (originalBytes.size > 3 * 1024 * 1024) {
                            // The whole file is decoded at full size here. If decoding returns
                            // null, the original oversized bytes, name and type are sent
                            // unchanged.
                            val originalBitmap = BitmapFactory.decodeByteArray(originalBytes, 0, originalBytes.size)
                            if (originalBitmap != null) {
                                // 复用之前的压缩逻辑
                                finalBytes = compressBitmapToLimit(originalBitmap, 3 * 1024 * 1024)
                                // 压缩后统一转为 jpg，修改文件名后缀和类型
                                finalName = finalName.substringBeforeLast(".") + ".jpg"
                                finalMimeType = "image/jpeg"
                                // 及时回收内存
                                originalBitmap.recycle()
                            }
                        }
                    }

                    // 3. 创建 RequestBody

                    val mediaType = try {
                        // toMediaType throws on a malformed type string. Falling back to null
                        // sends the part with no media type instead of failing the upload.
                        finalMimeType.toMediaType()
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                    val requestBody = finalBytes.toRequestBody(mediaType)

                    // 4. 创建 Multipart
                    val part = MultipartBody.Part.createFormData("file", finalName, requestBody)

                    // 5. 上传
                    userRepository.uploadImage(part, uploadPath).collect { result ->
                        when (result) {
                            is NetworkResult.Success -> {
                                result.data?.url
                                    ?.let { _uploadState.value = UploadState.Success(it) }
                                    ?: run { _uploadState.value = UploadState.Error("URL is empty in response") }
                            }

                            is NetworkResult.Error -> _uploadState.value =
                                UploadState.Error(result.message ?: "Upload failed")

                            is NetworkResult.Loading -> {}
                        }
                    }
                } catch (e: IOException) {
                    // IOException is caught before the general Exception, so file and network I/O
                    // failures, including a missing file from openInputStream, get their own
                    // message.
                    e.printStackTrace()
                    _uploadState.value = UploadState.Error("File operation failed: ${e.message}")
                } catch (e: Exception) {
                    e.printStackTrace()
                    _uploadState.value = UploadState.Error("Error processing image: ${e.message}")
                }
            }
        }
    }

    // [Helper] 获取真实文件名
    private fun queryFileName(context: Context, uri: Uri): String {
        // Only the first row of the query is read. When the provider returns no cursor, no rows or
        // no DISPLAY_NAME column, the fixed fallback name is used.
        var result: String? = null
        context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val idx = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (idx != -1) {
                    result = cursor.getString(idx)
                }
            }
        }
        return result ?: "attachment.file"
    }


    // [Helper] 核心压缩算法
    private suspend fun compressBitmapToLimit(originalBitmap: Bitmap, maxSizeBytes: Int): ByteArray =
        withContext(Dispatchers.Default) {

        // One buffer serves both passes. Each attempt resets it first, so after either loop it
        // holds only the last encoding.
        val outputStream = ByteArrayOutputStream()

        // 第一步：质量压缩 (保留像素尺寸)
        // 从 95 开始，而不是 100
        var quality = 95

        originalBitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)

        // 只要还大于上限，就继续降质量
        // 底线设为 50
        while (outputStream.size() > maxSizeBytes && quality > 50) {
            outputStream.reset()
            quality -= 10 // 每次步进 10
            originalBitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
        }

        // 第二步：尺寸压缩 (兜底方案，有损耗)
        // 如果在最低合理质量下还是太大 (例如 4K 巨图)，这就需要缩小尺寸了
        // 从 0.8 开始，之后每次缩放因子再乘 0.9
        var scaleFactor = 0.8f
        var currentBitmap = originalBitmap

        // Runs only when quality 45 was still too big. Each pass scales the previous scaled
        // bitmap, so factors compound: 0.8 of the original, then 0.72 of that (0.576 overall). At
        // most 20 passes run before scaleFactor falls to 0.1 or below.
        while (outputStream.size() > maxSizeBytes && scaleFactor > 0.1f) {
            outputStream.reset()

            val newWidth = (currentBitmap.width * scaleFactor).toInt()
            val newHeight = (currentBitmap.height * scaleFactor).toInt()

            // 生成新的缩小图
            val scaledBitmap = Bitmap.createScaledBitmap(currentBitmap, newWidth, newHeight, true)

            // 以质量 70 压缩新的缩小图
            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 70, outputStream)

            // 清理上一次的迭代 Bitmap (如果不是原图)
            if (currentBitmap != originalBitmap) {
                currentBitmap.recycle()
            }
            currentBitmap = scaledBitmap

            // 准备下一次循环：如果还是太大，再缩小 10%
            scaleFactor *= 0.9f
        }

        // If both loops end with the buffer still over maxSizeBytes, these last bytes are returned
        // as they are, and neither caller checks the size again.
        val compressedBytes = outputStream.toByteArray()
        outputStream.close()

        // 清理引用
        if (currentBitmap != originalBitmap) {
            // originalBitmap is not recycled here because the caller owns it. uploadImageFromUri
            // recycles its decoded bitmap after this returns.
            currentBitmap.recycle()
        }

        return@withContext compressedBytes
    }

    companion object
}

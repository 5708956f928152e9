package com.quaralio.lanecropper

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember

@Stable
interface ImagePicker {
    /** Opens the system picker for an image. */
    fun pick()
}

/** A picker that hands the chosen image to onResult; nothing is called when the user backs out. */
@Composable
fun rememberImagePicker(onResult: (uri: Uri) -> Unit): ImagePicker {
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) onResult(uri)
    }
    return remember(launcher) {
        object : ImagePicker {
            override fun pick() = launcher.launch("image/*")
        }
    }
}

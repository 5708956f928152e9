/*
 * Opens a shared link: takes the share id from the last path segment of the incoming URI and asks
 * the view model to load that item. It then shows a dialog driven by the view model's uiState.
 * "Open now" hands the item's content type and id to MainActivity as extras. Either choice in the
 * dialog finishes this activity.
 */
package com.quaralio.lane

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.quaralio.lane.presentation.compose.deeplink.DeepLinkViewModel
import com.quaralio.lane.presentation.compose.deeplink.ShareLinkDialog
import com.quaralio.lane.presentation.theme.LaneTheme
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DeepLinkActivity : Hilt_DeepLinkActivity() {
    /**
     * Scoped to this activity, so the loaded share item is kept across configuration changes and
     * is not reloaded by them.
     */
    private val viewModel: DeepLinkViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // For a link ending in /share/abc123 this yields "abc123". A URI with no data or no path
        // segments gives null, and the activity closes before any UI is set.
        val shareId = intent.data?.lastPathSegment
        if (shareId == null) {
            finish()
            return
        }

        // Loading starts before setContent; the dialog shows whatever uiState holds when
        // collected.
        viewModel.loadShareItem(shareId)

        setContent {
            // Collection pauses while the activity is below STARTED, so uiState updates made in
            // the background are only drawn once it is visible again.
            val state by viewModel.uiState.collectAsStateWithLifecycle()

            LaneTheme {
                ShareLinkDialog(
                    state = state,
                    onOpenNow = { item ->
                        // With CLEAR_TOP an existing MainActivity in the task is brought forward
                        // and shows the shared item; this activity does not stay behind it.
                        val intent = Intent(this@DeepLinkActivity, MainActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                        intent.putExtra("deep_link_type", item.shareContentType)
                        intent.putExtra("deep_link_id", item.shareItemId)
                        startActivity(intent)
                        finish()
                    },
                    onDismiss = {
                        finish()
                    }
                )
            }
        }
    }
}

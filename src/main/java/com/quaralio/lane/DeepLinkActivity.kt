package com.quaralio.lane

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
    private val viewModel: DeepLinkViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A link with no data or no path segments closes the activity before any UI is set.
        val shareId = intent.data?.lastPathSegment
        if (shareId == null) {
            finish()
            return
        }

        // Loading starts before setContent; the dialog shows whatever uiStateFlow holds when
        // collected.
        viewModel.loadShareItem(shareId)

        setContent {
            val state by viewModel.uiStateFlow.collectAsStateWithLifecycle()

            LaneTheme {
                ShareLinkDialog(
                    state = state,
                    onOpenNow = { shareLink ->
                        lifecycleScope.launch {
                            // Resolution suspends inside lifecycleScope, so it is cancelled if the
                            // activity is destroyed first.
                            val resolved = viewModel.resolveDeepLink(shareLink)
                            if (resolved != null) {
                                viewModel.openScreen(
                                    context = this@DeepLinkActivity,
                                    target = resolved.target,
                                    params = resolved.params,
                                )
                            } else {
                                // Unresolved links fall back to BrowseDiscover with no params, so
                                // "open now" still navigates somewhere.
                                viewModel.openScreen(
                                    context = this@DeepLinkActivity,
                                    target = com.quaralio.lane.domain.models.NavigationTarget.BrowseDiscover,
                                    params = emptyMap(),
                                )
                            }
                            // Finish only after openScreen returns, so the activity stays until
                            // navigation is issued.
                            finish()
                        }
                    },
                    onDismiss = {
                        finish()
                    }
                )
            }
        }
    }
}

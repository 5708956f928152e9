/*
 * Hosts the main Compose screen and passes the deep-link extras from the launching intent into it.
 * onCreate reads the two extras and clears them from the intent. It then renders MainScreen inside
 * LaneTheme together with the activity-scoped SheetViewModel.
 */
package com.quaralio.lane

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import com.quaralio.lane.presentation.compose.main.MainScreen
import com.quaralio.lane.presentation.compose.sheets.SheetViewModel
import com.quaralio.lane.presentation.theme.LaneTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    /**
     * Scoped to this activity and handed to MainScreen as a parameter.
     */
    private val sheetViewModel by viewModels<SheetViewModel>()

    @Composable
    private fun mainScreenContent(deepLinkType: String?, deepLinkId: String?) {
        MainScreen(deepLinkType, deepLinkId, sheetViewModel)
    }

    @Composable
    private fun mainThemedContent(deepLinkType: String?, deepLinkId: String?) {
        LaneTheme {
            mainScreenContent(deepLinkType, deepLinkId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val deepLinkType = intent.getStringExtra("deep_link_type")
        val deepLinkId = intent.getStringExtra("deep_link_id")

        // The extras were already copied into locals. Removing them means a later read of this
        // same intent, such as after recreation, yields null instead of replaying the deep link.
        intent.removeExtra("deep_link_type")
        intent.removeExtra("deep_link_id")


        enableEdgeToEdge()
        setContent {
            mainThemedContent(deepLinkType, deepLinkId)
        }
    }
}

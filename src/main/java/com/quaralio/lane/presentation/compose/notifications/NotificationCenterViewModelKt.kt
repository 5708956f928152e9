package com.quaralio.lane.presentation.compose.notifications

package com.quaralio.lane.presentation.compose.rip

/** The steps of the memorial page: the artist, the comment dialog, then the candles. */
enum class RipScreenState { Memorial, Commenting, Confirmation }

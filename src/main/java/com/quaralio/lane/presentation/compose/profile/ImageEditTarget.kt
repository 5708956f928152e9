package com.quaralio.lane.presentation.compose.profile

/** Which image of the profile the picked picture goes to (set just before the picker opens). */
enum class ImageEditTarget { NONE, AVATAR, HEADER }

package com.quaralio.lane.presentation.compose.badge

/** What the 3D badge viewer shows: the model file and the collectible's attributes. */
data class Badge3DModel(
    val title: String,
    val owner: String,
    val artist: String,
    val background: String,
    val number: Int,
    val edition: Int,
    val date: String,
    val status: String,
    val modelPath: String,
)

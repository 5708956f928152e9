/*
 * Asks the api for a preview of a playlist import, passing all seven arguments in the same order
 * and returning the LanePlaylistItem it builds.
 */
package com.quaralio.lane.data.repository

import com.quaralio.lane.domain.model.LanePlaylistItem

suspend fun UserRepositoryImpl.getImportPreview(
	platform: String,
	playlistId: String,
	playlistName: String?,
	ownerName: String?,
	coverUrl: String?,
	sourceUrl: String,
	description: String?,
): LanePlaylistItem = this.api.previewImport(
	platform,
	playlistId,
	playlistName,
	ownerName,
	coverUrl,
	sourceUrl,
	description,
)

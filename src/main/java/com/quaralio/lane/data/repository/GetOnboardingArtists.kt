/*
 * Searches onboarding artists by the given text through the api, but only ever asks for one page.
 */
package com.quaralio.lane.data.repository

import com.quaralio.lane.domain.model.OnboardingArtistDto
import com.quaralio.lane.domain.model.PaginatedResult

/**
 * The page is fixed at 1 with a page size of 50, so a search never loads more results.
 */
suspend fun UserRepositoryImpl.getOnboardingArtists(search: String): PaginatedResult<OnboardingArtistDto> =
	this.api.getOnboardingArtists(
		page = 1,
		pageSize = 50,
		query = search
	)

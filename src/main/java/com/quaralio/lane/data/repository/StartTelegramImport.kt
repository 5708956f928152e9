/*
 * Fetches a Telegram import code from the server and returns it unchanged.
 */
package com.quaralio.lane.data.repository

import com.quaralio.lane.domain.model.TelegramImportCode

internal suspend fun startTelegramImport(repository: UserRepositoryImpl): TelegramImportCode {
    return repository.api.getTelegramImportCode()
}

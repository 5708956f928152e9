/*
 * Each currency pairs its numeric ISO 4217 code with a display symbol, and is serialized by its
 * constant name.
 */
package com.quaralio.lane.domain.model

import kotlinx.serialization.Serializable

@Serializable
enum class PremiumCurrency(val isoCode: Int, val symbol: String) {
    UAH(980, "грн"),
    USD(840, "$"),
    EUR(978, "€"),
    RUB(643, "₽"),
    BYN(933, "Br"),
    KZT(398, "₸")
}

package com.lanlano.ian.Model.NeuroDataModel

/**
 * Payments of a member for the neuro subscription. Amounts and dates stay strings, as the server
 * sends them.
 */
data class NeuroDataResponse(
    val neuro_data: List<NeuroData>
) {
    data class NeuroData(
        val amount: String,
        val create_date: String
    )
}

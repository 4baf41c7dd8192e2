/*
 * Turns an M360Error into an ErrorUiModel by choosing a per-kind icon and string resource keys.
 * mapError switches over each error subtype and delegates to a private builder, and technical and
 * API-request errors share one builder. Only the network case sets an action label; the others
 * pass null.
 */
package com.m360.mobile.design

import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.ui.Drawables
import com.m360.mobile.util.ui.Strings

class ErrorUiModelMapper {

    /**
     * The when is used as an expression without else, so adding an M360Error subtype stops
     * compilation here until it is mapped.
     */
    fun mapError(error: M360Error): ErrorUiModel = when (error) {
        is M360Error.Business -> mapBusinessError(error)
        is M360Error.Technical -> mapTechnicalError(error)
        is M360Error.ApiRequest -> mapTechnicalError(error)
        is M360Error.Server -> mapServerError(error)
        is M360Error.Maintenance -> mapMaintenanceError(error)
        is M360Error.Network -> mapNetworkError()
    }

    /**
     * The business description is formatted with the error id first, then its report id.
     */
    private fun mapBusinessError(error: M360Error.Business): ErrorUiModel {
        return ErrorUiModel(
            Drawables.getRes("ic_error_business"),
            Strings.get("error_business_title"),
            Strings.format("error_business_description", error.id, error.reportId),
            null
        )
    }

    /**
     * Takes the base M360Error type so ApiRequest errors can reuse it, and reads only reportId.
     */
    private fun mapTechnicalError(error: M360Error): ErrorUiModel {
        return ErrorUiModel(
            Drawables.getRes("ic_error_technical"),
            Strings.get("error_technical_title"),
            Strings.format("error_technical_description", error.reportId),
            null
        )
    }

    private fun mapServerError(error: M360Error.Server): ErrorUiModel {
        return ErrorUiModel(
            Drawables.getRes("ic_error_server"),
            Strings.get("error_server_title"),
            Strings.format("error_server_description", error.reportId),
            null
        )
    }

    private fun mapMaintenanceError(error: M360Error.Maintenance): ErrorUiModel {
        return ErrorUiModel(
            Drawables.getRes("ic_error_maintenance"),
            Strings.get("error_maintenance_title"),
            Strings.format("error_maintenance_description", error.reportId),
            null
        )
    }

    /**
     * Reads no error data, so its description carries no report id, and it is the only builder
     * that sets the retry label.
     */
    private fun mapNetworkError(): ErrorUiModel {
        return ErrorUiModel(
            Drawables.getRes("ic_error_network"),
            Strings.get("error_network_title"),
            Strings.get("error_network_description"),
            Strings.get("retry")
        )
    }

}

/*
 * Turns domain certifications into the list state and row models used by the user certificate
 * screen.
 */
package com.m360.mobile.certificate.ui.user

import com.m360.mobile.certificate.core.model.Certification
import com.m360.mobile.util.ui.formatShortDate

class CertificateListUiModelMapper {

    /**
     * An empty input gives Empty rather than Content with no rows; otherwise each certification is
     * mapped in order.
     */
    fun map(certificates: List<Certification>): CertificateListUiModel {
        return if (certificates.isEmpty())
            CertificateListUiModel.Empty
        else
            CertificateListUiModel.Content(certificates.map(::map))
    }

    /**
     * Copies id and name unchanged and formats the date with formatShortDate.
     */
    fun map(certificate: Certification): CertificateUiModel {
        return CertificateUiModel(
            id = certificate.id,
            date = certificate.date.formatShortDate(),
            name = certificate.name,
        )
    }
}

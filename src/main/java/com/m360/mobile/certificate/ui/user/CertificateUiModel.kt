/*
 * Holds one certificate row's display data, with its date already formatted as text.
 */
package com.m360.mobile.certificate.ui.user

import com.m360.mobile.certificate.core.model.Certification
import com.m360.mobile.util.Id

data class CertificateUiModel(
        val id: Id<Certification>,
        val date: String,
        val name: String
)

/*
 * Holds three composable lambdas that call CertificateCell or Certificate at a fixed 343 dp width,
 * each with a CertificateImagePainter built from a different argument: a short string, null, or a
 * longer string paired with a disabled state and a long repeated title.
 */
package com.m360.android.path.ui.description.view

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposableSingletonsCertificateViewHolderKt {

    internal var lambda1: @Composable () -> Unit = {
        CertificateCell(
            title = "Titre de certificat",
            preview = CertificateImagePainter("fakeurl"),
            isEnabled = true,
            modifier = Modifier
                .width(343.dp),
        )
    }

    /**
     * Differs from lambda1 in two ways: it calls Certificate rather than CertificateCell, and it
     * builds the painter from null instead of a string.
     */
    internal var lambda2: @Composable () -> Unit = {
        Certificate(
            title = "Titre de certificat",
            preview = CertificateImagePainter(null),
            isEnabled = true,
            modifier = Modifier
                .width(343.dp),
        )
    }

    /**
     * Repeats the title text several times and sets isEnabled to false, so this case combines an
     * overlong title with the disabled state.
     */
    internal var lambda3: @Composable () -> Unit = {
        Certificate(
            title = "Titre de certificat, " +
                    "Titre de certificat, Titre de certificat, Titre de certificat, " +
                    "Titre de certificat, Titre de certificat, ",
            preview = CertificateImagePainter("https://via.placeholder.com/640x360"),
            isEnabled = false,
            modifier = Modifier
                .width(343.dp),
        )
    }
}

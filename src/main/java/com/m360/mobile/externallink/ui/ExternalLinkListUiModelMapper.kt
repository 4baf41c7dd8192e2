/*
 * Converts domain external links into list UI state, giving Empty for no links and otherwise
 * Content with one UI item per link.
 */
package com.m360.mobile.externallink.ui

import com.m360.mobile.externallink.core.ExternalLink

class ExternalLinkListUiModelMapper {
    fun map(externalLinks: List<ExternalLink>): ExternalLinkListUiModel {
        return if (externalLinks.isEmpty()) {
            ExternalLinkListUiModel.Empty
        } else {
            ExternalLinkListUiModel.Content(externalLinks.map(::map))
        }
    }


    private fun map(externalLink: ExternalLink): ExternalLinkUiModel {
        // Prefixes the icon id with ic_, so an iconId of share becomes ic_share.
        return ExternalLinkUiModel(
            externalLink.name,
            externalLink.externalUrl,
            "ic_" + externalLink.iconId
        )
    }
}

/*
 * Describes a boolean setting: its identifier, fallback value, and display title and description.
 */
package com.m360.mobile.config.core

data class BooleanConfigParameter(
    override val id: String,
    override val defaultValue: Boolean,
    override val title: String,
    override val description: String
) : ConfigParameter<Boolean>

/*
 * Describes an integer setting: its identifier, fallback value, and display title and description.
 */
package com.m360.mobile.config.core

data class IntConfigParameter(
    override val id: String,
    override val defaultValue: Int,
    override val title: String,
    override val description: String
) : ConfigParameter<Int>

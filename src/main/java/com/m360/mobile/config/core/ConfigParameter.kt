/*
 * Common shape of typed settings; being sealed, its implementations must share this package and
 * module.
 */
package com.m360.mobile.config.core

sealed interface ConfigParameter<Value> {
    val id: String
    val defaultValue: Value
    val title: String
    val description: String
}

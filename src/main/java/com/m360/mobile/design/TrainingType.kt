/*
 * The three kinds of training that a TrainingId can point to.
 */
package com.m360.mobile.design

enum class TrainingType {
    COURSE,
    PATH,
    PROGRAM,
}

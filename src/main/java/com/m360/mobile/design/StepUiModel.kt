/*
 * Sealed base for step display models, which ClassroomUiModel extends.
 */
package com.m360.mobile.design

sealed class StepUiModel

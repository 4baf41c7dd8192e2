package com.m360.android.attachments

/**
 * Checks the attachment of an answer before it is sent. The graph creates one for each video pitch
 * question presenter (`new AttachmentValidator()`); no file calls a member of it yet.
 */
class AttachmentValidator

package com.example.newphotorecoveryfevery.model

/**
 * A file found by the duplicate scan: its path and its size in bytes.
 */
data class FileModel(val path: String, val size: Long)

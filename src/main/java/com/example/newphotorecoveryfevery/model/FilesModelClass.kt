package com.example.newphotorecoveryfevery.model

/**
 * One file of a scanned folder; isSelected marks it for restoring.
 */
class FilesModelClass(val path: String) {
    var isSelected: Boolean = false
}

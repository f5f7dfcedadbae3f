package com.example.newphotorecoveryfevery.model

import java.io.Serializable

/**
 * One scanned folder: its media type, how many matching files it holds and their paths. It travels
 * to ScannedFilesActivity as the Serializable FOLDER extra.
 */
class FoldersModelClass(
    val type: String,
    val itemCount: Int,
    val itemsList: MutableList<String>
) : Serializable

/*
 * Fills in RecoveredFolderFragment for documents by handing it this layout and the documents path
 * and overriding two hooks. showThumbnail ignores the file and sets one fixed drawable. openFile
 * passes the Uri to browseDocuments, which starts an ACTION_VIEW intent that carries the document
 * MIME types and a read grant.
 */
package com.example.newphotorecoveryfevery.fragment

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.ImageView
import com.example.newphotorecoveryfevery.R
import com.example.newphotorecoveryfevery.utils.MyConstants
import java.io.File

/**
 * The Document tab: the files restored into "Photo Recovery (Fevery)/Documents", each shown with
 * the document icon and opened with the document types.
 */
class RecoveredDocumentFragment : RecoveredFolderFragment(
    R.layout.fragment_recovered_document,
    MyConstants.FilePath.DOCS_PATH
) {
    override fun showThumbnail(imageView: ImageView, file: File) {
        imageView.setImageResource(R.drawable.main_screen_document_icon)
    }

    override fun openFile(fileUri: Uri) {
        browseDocuments(fileUri)
    }

    private fun browseDocuments(fileURI: Uri) {
        val mimeTypes = arrayOf(
            "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",  // .doc & .docx
            "application/vnd.ms-powerpoint",
            "application/vnd.openxmlformats-officedocument.presentationml.presentation",  // .ppt & .pptx
            "application/vnd.ms-excel",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",  // .xls & .xlsx
            "text/plain",
            "application/pdf",
            "application/zip"
        )

        val browseStorage = Intent(Intent.ACTION_VIEW)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            browseStorage.type = "*/*"
            // From KitKat on, the nine types go as an EXTRA_MIME_TYPES array beside the wildcard
            // type.
            browseStorage.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        }

        // Older versions take the types joined with '|'
        else {
            var mimeTypeStr = ""
            for (mimeType in mimeTypes) {
                mimeTypeStr += "$mimeType|"
            }
            // The loop leaves a trailing '|', as in "application/pdf|application/zip|", and
            // cutting the last character removes it; the fixed nine-entry list keeps length - 1
            // from going negative.
            mimeTypeStr = mimeTypeStr.substring(0, mimeTypeStr.length - 1)
            browseStorage.type = mimeTypeStr
        }

        // The read grant lets whichever app handles the intent open this Uri.
        browseStorage.setData(fileURI).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        startActivity(browseStorage)
    }
}

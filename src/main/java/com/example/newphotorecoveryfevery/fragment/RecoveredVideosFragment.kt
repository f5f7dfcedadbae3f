/*
 * Lists the restored videos and opens a tapped one with any app that handles video types; the read
 * grant lets that app open the FileProvider URI.
 */
package com.example.newphotorecoveryfevery.fragment

import android.content.Intent
import android.net.Uri
import com.example.newphotorecoveryfevery.R
import com.example.newphotorecoveryfevery.utils.MyConstants

/**
 * The Video tab: the files restored into "Photo Recovery (Fevery)/Videos".
 */
class RecoveredVideosFragment : RecoveredFolderFragment(
    R.layout.fragment_recovered_videos,
    MyConstants.FilePath.VIDEO_PATH
) {
    override fun openFile(fileUri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(fileUri, "video/*")
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(intent)
    }
}

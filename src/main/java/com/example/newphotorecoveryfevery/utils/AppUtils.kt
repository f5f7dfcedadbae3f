/*
 * Companion helpers for finding storage roots, classifying files and adjusting the app window.
 * getStorageMountInfo runs the mount command, reads all its output, then keeps mount points from
 * writable vold lines. isImage decodes only the file's header, while the video, audio and document
 * checks look only at the path's ending. getApplicationName reads the app label, and setWindowFlag
 * sets or clears window flag bits; no helper depends on another's result.
 */
package com.example.newphotorecoveryfevery.utils

import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.BitmapFactory
import android.os.Environment
import android.view.Window
import android.view.WindowManager
import java.util.HashSet
import java.util.Locale
import kotlin.text.Regex

class AppUtils {

    companion object {
        /**
         * Mutable shared flag with a default of false; nothing in this class reads or sets it.
         */
        var selectionNativeLoaded: Boolean = false

        fun getStorageMountInfo(): HashSet<String> {
            val deviceList = HashSet<String>()
            // Matches a whole line, in any case, that has "vold", then one of these filesystem
            // types, then "rw" later on.
            val regex = Regex("(?i).*vold.*(vfat|ntfs|exfat|fat32|ext3|ext4).*rw.*")

            val output = StringBuilder()
            try {
                val process = ProcessBuilder()
                    .command("mount")
                    .redirectErrorStream(true)
                    .start()

                val input = process.inputStream
                val buffer = ByteArray(1024)
                var count = input.read(buffer)
                while (count != -1) {
                    output.append(String(buffer, 0, count))
                    count = input.read(buffer)
                }
                input.close()

                // Waited for only after its output is read: a full pipe would block it otherwise.
                process.waitFor()
            } catch (e: Exception) {
                // On failure only the output read so far is parsed, possibly none, so the result
                // may hold just the primary storage path.
                println("Error = ${e.message}")
            }

            output.toString().split("\n").forEach { line ->
                if (!line.lowercase(Locale.US).contains("asec")) {
                    if (regex.matches(line)) {
                        // Tokens starting with "/" are paths; those containing "vold" are device
                        // nodes and are dropped, so a matching line keeps its mount point.
                        for (part in line.split(" ")) {
                            if (part.startsWith("/")) {
                                if (!part.lowercase(Locale.US).contains("vold")) {
                                    deviceList.add(part)
                                }
                            }
                        }
                    }
                }
            }

            // The primary external storage path is always added, so the set is never empty; the
            // set drops it if mount already listed it.
            deviceList.add(Environment.getExternalStorageDirectory().absolutePath)
            return deviceList

        }

        fun isImage(path: String): Boolean {
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            // With inJustDecodeBounds set, only the size is read and no bitmap is built; on
            // failure the out sizes stay -1.
            BitmapFactory.decodeFile(path, options)
            return options.outWidth != -1 && options.outHeight != -1
        }

        fun isVideo(path: String): Boolean {
            // Case-sensitive, so a path ending in ".MP4" is not a video.
            return path.endsWith(".mp4") || path.endsWith(".wmv") || path.endsWith(".flv") || path.endsWith(".avi")
        }

        fun isAudio(path: String): Boolean {
            return path.endsWith(".mp3") || path.endsWith(".wav") || path.endsWith(".aac") || path.endsWith(".wma") || path.endsWith(
                ".flac"
            )
        }

        fun isDocument(path: String): Boolean {
            return path.endsWith(".doc") || path.endsWith(".docx") || path.endsWith(".html")|| path.endsWith(".odt")|| path.endsWith(".pdf")|| path.endsWith(".xls")|| path.endsWith(".xlsx")|| path.endsWith(".ods")|| path.endsWith(".ppt") || path.endsWith(".pptx") || path.endsWith(".txt") ||  path.endsWith(".htm")
        }

        fun getApplicationName(context: Context): String {
            val application: ApplicationInfo = context.applicationInfo
            val stringId = application.labelRes
            // A labelRes of 0 means the label is kept as a literal, not as a string resource.
            return if (stringId == 0) application.nonLocalizedLabel.toString() else context.getString(
                stringId
            )
        }

        fun setWindowFlag(bits: Int, on:Boolean, window:Window) {
            val windowParams: WindowManager.LayoutParams = window.attributes
            if (on) {
                windowParams.flags = windowParams.flags or bits
            } else {
                // Clears only the given bits: flags 0b0110 with bits 0b0010 becomes 0b0100.
                windowParams.flags = windowParams.flags and bits.inv()
            }
            // The changed parameters reach the window only when assigned back.
            window.attributes = windowParams
        }


    }
}

package com.example.newphotorecoveryfevery.utils

import android.graphics.BitmapFactory
import android.os.Environment
import com.example.newphotorecoveryfevery.model.FileModel
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.util.HashSet
import java.util.Locale
import kotlin.text.Regex

object FileUtils {
    /**
     * Same mount scan as AppUtils.getStorageMountInfo. On an exception, whatever output was
     * already collected is still parsed.
     */
    fun getAllDisksRoots(): HashSet<String> {
        val deviceList = HashSet<String>()
        val regex = Regex("(?i).*vold.*(vfat|ntfs|exfat|fat32|ext3|ext4).*rw.*")

        val output = StringBuilder()
        try {
            val process = ProcessBuilder()
                .command("mount")
                .redirectErrorStream(true)
                .start()

            // Output is read to its end before waiting for the process, so a full pipe cannot
            // block it; stderr is merged into it.
            val input = process.inputStream
            val buffer = ByteArray(1024)
            var count = input.read(buffer)
            while (count != -1) {
                output.append(String(buffer, 0, count))
                count = input.read(buffer)
            }
            input.close()
            process.waitFor()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        output.toString().split("\n").forEach { line ->
            if (!line.lowercase(Locale.US).contains("asec")) {
                if (regex.matches(line)) {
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

        deviceList.add(Environment.getExternalStorageDirectory().absolutePath)
        return deviceList

    }

    /**
     * Returns list entries with the same length and the same bytes as the target. The target's own
     * path is skipped, and an empty list gives an empty result.
     */
    fun getIdenticalFiles(targetFile: FileModel, filesToCompareTo: ArrayList<FileModel>): ArrayList<FileModel>{
        val resultFiles = ArrayList<FileModel>()

        val file = File(targetFile.path)

        for (candidate in filesToCompareTo){
            val candidateFile = File(candidate.path)

            //same file length
            if (candidateFile.length() == file.length()){
                if (file.path != candidate.path) //ignore the same file itself
                {
                    //same bytes
                    if (isSameFile(file, candidateFile))
                    {
                        resultFiles.add(candidate)
                    }
                }
            }
        }

        return resultFiles
    }

    private fun isSameFile(file1: File, file2: File): Boolean {

        var result = false

        // quick check for file size
        val file1Length : Long = file1.length()
        val file2Length : Long= file2.length()

        // Zero-length files never count as equal, so two empty files are not reported.
        if (file1Length == file2Length && file1Length != 0L) {

            // compare the whole contents, one buffer at a time
            val f1Buffer = ByteArray(8192)
            val f2Buffer = ByteArray(8192)

            // An unreadable file makes this throw, and the exception reaches the caller of
            // getIdenticalFiles; the streams opened by then are closed.
            DataInputStream(FileInputStream(file1)).use { fis1 ->
                DataInputStream(FileInputStream(file2)).use { fis2 ->
                    var remaining = file1Length
                    result = true
                    while (result && remaining > 0) {
                        val length = minOf(remaining, f1Buffer.size.toLong()).toInt()
                        fis1.readFully(f1Buffer, 0, length)
                        fis2.readFully(f2Buffer, 0, length)
                        // Bytes past length are those of the last, equal, buffer in both.
                        result = f1Buffer.contentEquals(f2Buffer)
                        remaining -= length
                    }
                }
            }
        }

        return result
    }

    fun isFileImage(filePath: String?): Boolean {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(filePath, options)
        return options.outWidth != -1 && options.outHeight != -1
    }

    fun isDOCS(path: String): Boolean {
        return path.endsWith(".doc") || path.endsWith(".docx") || path.endsWith(".html")|| path.endsWith(".odt")|| path.endsWith(".pdf")|| path.endsWith(".xls")|| path.endsWith(".xlsx")|| path.endsWith(".ods")|| path.endsWith(".ppt") || path.endsWith(".pptx") || path.endsWith(".txt") ||  path.endsWith(".htm")
    }
}

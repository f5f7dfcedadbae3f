package com.example.newphotorecoveryfevery.model

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.example.newphotorecoveryfevery.utils.AppUtils
import com.example.newphotorecoveryfevery.utils.FileUtils
import com.example.newphotorecoveryfevery.utils.MyConstants
import java.io.File
import java.io.IOException
import java.util.Stack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

/**
 * Scans the storage roots for files of the type (images, documents, audios or videos) and
 * lists each file that has an identical one, the files of one group together.
 */
class FevPhDuplicateFilesViewModel(private val type: Int, application: Application) :
    AndroidViewModel(application) {

    /** True while the scan runs, false once it has ended. */
    val scanning = MutableLiveData<Boolean>()
    val duplicateData = MutableLiveData<ArrayList<FileModel>>()
    val dupCount = MutableLiveData<Int>()
    val scannedText = MutableLiveData<String>()

    /** The scope the scan runs in; cancelling it stops the scan. */
    val coroutineScope = CoroutineScope(Dispatchers.IO)

    init {
        scanning.value = true
        coroutineScope.launch {
            val files = ArrayList<FileModel>()
            val stack = Stack<File>()
            FileUtils.getAllDisksRoots().forEach { stack.push(File(it)) }
            while (stack.isNotEmpty()) {
                ensureActive()
                val folder = stack.pop()
                scannedText.postValue("Scanning ${folder.absolutePath}")
                for (file in folder.listFiles() ?: continue) {
                    if (file.isDirectory) {
                        stack.push(file)
                    } else if (isOfType(file.absolutePath)) {
                        files.add(FileModel(file.absolutePath, file.length()))
                    }
                }
            }

            val duplicates = ArrayList<FileModel>()
            val remaining = ArrayList(files)
            while (remaining.isNotEmpty()) {
                ensureActive()
                val file = remaining.removeAt(0)
                scannedText.postValue("Comparing ${file.path}")
                // A file that cannot be read is left out.
                val identical = try {
                    FileUtils.getIdenticalFiles(file, remaining)
                } catch (e: IOException) {
                    continue
                }
                if (identical.isNotEmpty()) {
                    duplicates.add(file)
                    duplicates.addAll(identical)
                    remaining.removeAll(identical.toSet())
                }
            }
            duplicateData.postValue(duplicates)
            dupCount.postValue(duplicates.size)
            scannedText.postValue("Scanned ${files.size} files")
            scanning.postValue(false)
        }
    }

    private fun isOfType(path: String): Boolean {
        return when (type) {
            MyConstants.ItemSelected.IMAGE -> FileUtils.isFileImage(path)
            MyConstants.ItemSelected.DOCUMENT -> FileUtils.isDOCS(path)
            MyConstants.ItemSelected.AUDIO -> AppUtils.isAudio(path)
            else -> AppUtils.isVideo(path)
        }
    }

    /**
     * Deletes the file at position from disk and drops it from the list the adapter shows; false,
     * and the list unchanged, when the file could not be deleted.
     */
    fun delete(position: Int): Boolean {
        val list = duplicateData.value ?: return false
        if (!File(list[position].path).delete()) return false
        list.removeAt(position)
        return true
    }

    override fun onCleared() {
        coroutineScope.cancel()
    }
}

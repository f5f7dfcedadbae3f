/*
 * Reads the total and free byte counts of the external storage root once, when the view is
 * created. Used space is shown as their difference. Formatter turns each count into size text for
 * the device's locale.
 */
package com.example.newphotorecoveryfevery.fragment

import android.os.Bundle
import android.os.Environment
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.example.newphotorecoveryfevery.databinding.FragmentStorageBinding

/**
 * The Storage tab: total, used and free space of external storage.
 */
class StorageFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentStorageBinding.inflate(inflater, container, false)
        val storage = Environment.getExternalStorageDirectory()
        val total = storage.totalSpace
        val free = storage.freeSpace
        binding.txtTotalStorage.text = Formatter.formatFileSize(requireContext(), total)
        // Used space is derived, not read: a total of 64 GB with 20 GB free shows 44 GB used.
        binding.txtUsedStorage.text = Formatter.formatFileSize(requireContext(), total - free)
        binding.txtFreeSpace.text = Formatter.formatFileSize(requireContext(), free)
        return binding.root
    }
}

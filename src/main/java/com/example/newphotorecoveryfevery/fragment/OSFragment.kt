/*
 * Fills the System tab from OSInfoUtil. An image and a title line go at the top. Below them come
 * six label and value rows, in the order written, which OSDetailsAdapter shows in osDetails.
 */
package com.example.newphotorecoveryfevery.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.example.newphotorecoveryfevery.adapter.OSDetailsAdapter
import com.example.newphotorecoveryfevery.databinding.FragmentOSBinding
import com.example.newphotorecoveryfevery.model.OSDetails
import com.example.newphotorecoveryfevery.utils.OSInfoUtil

/**
 * The System tab: the OS name and version, then one row per OSInfoUtil label.
 */
class OSFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentOSBinding.inflate(inflater, container, false)
        // fetchOSImg supplies a drawable resource id, since setImageResource takes one.
        binding.osImg.setImageResource(OSInfoUtil.fetchOSImg())
        binding.osTitle.text = OSInfoUtil.PRINT_OS_NAME_VERSION
        // OS_API goes through toString because each row holds its value as text; the other values
        // are used as they stand.
        val details = arrayListOf(
            OSDetails(OSInfoUtil.VERSION_NAME, OSInfoUtil.OS_NAME),
            OSDetails(OSInfoUtil.VERSION_TEXT, OSInfoUtil.OS_VERSION),
            OSDetails(OSInfoUtil.VERSION_API, OSInfoUtil.OS_API.toString()),
            OSDetails(OSInfoUtil.BUILD_ID_TEXT, OSInfoUtil.OS_BUILD_ID),
            OSDetails(OSInfoUtil.KERNEL_TEXT, OSInfoUtil.OS_KERNEL),
            OSDetails(OSInfoUtil.FINGERPRINT_TEXT, OSInfoUtil.OS_FINGERPRINT)
        )
        // requireContext does not throw here, because the fragment is attached while onCreateView
        // runs.
        binding.osDetails.adapter = OSDetailsAdapter(details, requireContext())
        return binding.root
    }
}

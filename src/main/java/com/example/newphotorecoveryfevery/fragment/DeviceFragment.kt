/*
 * Builds the Device tab from seven android.os.Build constants. Each constant becomes a label and
 * value pair, kept in the order written, and DeviceDetailsAdapter renders the list into the
 * fragment's deviceDetails view.
 */
package com.example.newphotorecoveryfevery.fragment

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.example.newphotorecoveryfevery.adapter.DeviceDetailsAdapter
import com.example.newphotorecoveryfevery.databinding.FragmentDeviceBinding
import com.example.newphotorecoveryfevery.model.DeviceDetails

/**
 * The Device tab: the device's details as android.os.Build reports them.
 */
class DeviceFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val binding = FragmentDeviceBinding.inflate(inflater, container, false)
        val details = arrayListOf(
            DeviceDetails("Model", Build.MODEL),
            DeviceDetails("Manufacturer", Build.MANUFACTURER),
            DeviceDetails("Brand", Build.BRAND),
            DeviceDetails("Device", Build.DEVICE),
            DeviceDetails("Board", Build.BOARD),
            DeviceDetails("Hardware", Build.HARDWARE),
            DeviceDetails("Product", Build.PRODUCT)
        )
        // The list is built again each time the view is created; the Build values it reads are
        // constants of the running system.
        binding.deviceDetails.adapter = DeviceDetailsAdapter(details, requireContext())
        return binding.root
    }
}

/*
 * Supplies three view pager pages with matching tab titles: system, device and storage information
 * fragments. getCount returns 3, so only positions 0 to 2 are requested. Adding a page means
 * changing getItem, getPageTitle and getCount together.
 */
package com.example.newphotorecoveryfevery.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.example.newphotorecoveryfevery.fragment.DeviceFragment
import com.example.newphotorecoveryfevery.fragment.OSFragment
import com.example.newphotorecoveryfevery.fragment.StorageFragment

class SystemInfoFragmentsAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm) {


    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> OSFragment()
            1 -> DeviceFragment()
            2 -> StorageFragment()
            else -> OSFragment()
        }
    }


    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> "System"
            1 -> "Device"
            2 -> "Storage"
            else -> return super.getPageTitle(position)
        }
    }


    override fun getCount(): Int {
        return 3
    }
}

/*
 * Supplies the four pages of a view pager for recovered files: photos, videos, audio and
 * documents. Each page is a new fragment with a matching tab title. getCount fixes the count at 4,
 * so the pager only asks for positions 0 to 3. getItem and getPageTitle must keep the same order.
 */
package com.example.newphotorecoveryfevery.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.example.newphotorecoveryfevery.fragment.RecoveredAudiosFragment
import com.example.newphotorecoveryfevery.fragment.RecoveredDocumentFragment
import com.example.newphotorecoveryfevery.fragment.RecoveredPhotosFragment
import com.example.newphotorecoveryfevery.fragment.RecoveredVideosFragment

class RestoredFilesFragmentAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm) {


    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> RecoveredPhotosFragment()
            1 -> RecoveredVideosFragment()
            2 -> RecoveredAudiosFragment()
            3 -> RecoveredDocumentFragment()
            else -> RecoveredPhotosFragment()
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Any position outside 0 to 3 falls back to the base title, which is null by default.
        return when (position) {
            0 -> "Photo"
            1 -> "Video"
            2 -> "Audio"
            3 -> "Document"
            else -> return super.getPageTitle(position)
        }
    }


    override fun getCount(): Int {
        return 4
    }
}

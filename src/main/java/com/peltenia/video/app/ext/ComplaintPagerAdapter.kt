/*
 * Supplies a ViewPager2 with four pages, each a new ComplaintFragment built without arguments, so
 * all pages start out identical.
 */
package com.peltenia.video.app.ext

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.peltenia.video.ui.fragment.me.ComplaintFragment

class ComplaintPagerAdapter
protected constructor(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): Fragment {
        return ComplaintFragment()
    }

    override fun getItemCount(): Int = 4
}

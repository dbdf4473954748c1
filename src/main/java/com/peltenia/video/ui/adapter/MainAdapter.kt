/*
 * Supplies the three fixed ViewPager2 pages: 0 is HomeFragment, 1 DocumentFragment and 2
 * MineFragment. Any other position throws IllegalStateException, and its message ends with that
 * position number.
 */
package com.peltenia.video.ui.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.peltenia.video.StringResolver
import com.peltenia.video.ui.fragment.DocumentFragment
import com.peltenia.video.ui.fragment.HomeFragment
import com.peltenia.video.ui.fragment.MineFragment

class MainAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount() = 3
    override fun createFragment(position: Int): Fragment = when(position) {
        0 -> HomeFragment()
        1 -> DocumentFragment()
        2 -> MineFragment()
        else -> throw IllegalStateException(StringResolver.resolve("", "") + position)
    }
}

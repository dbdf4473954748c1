/*
 * Pages a ViewPager2 through a fragment list supplied by the caller. The fragments field must be
 * assigned before the adapter is first queried, or the lateinit access throws.
 */
package com.peltenia.video.app.ext

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentListAdapter
protected constructor(fragment: Fragment):FragmentStateAdapter(fragment) {

    lateinit var fragments:ArrayList<Fragment>

    override fun createFragment(position: Int): Fragment {

        return fragments[position]

    }

    override fun getItemCount(): Int {
        return fragments.size
    }

}

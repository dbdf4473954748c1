/*
 * Forwards ViewPager2 scroll and selection events to a MagicIndicator so the indicator follows the
 * pager, and reports each selected position to a callback. Both lateinit fields must be set before
 * this callback is registered, or the first event throws.
 */
package com.peltenia.video.app.ext

import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

class ViewPagerPageChangeCallback : ViewPager2.OnPageChangeCallback() {

    lateinit var magicIndicator: MagicIndicator

    lateinit var onPageSelectedCallback: (position: Int) -> Unit

    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        magicIndicator.onPageScrollStateChanged(state)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        magicIndicator.onPageSelected(position)
        // The indicator is updated before the callback runs, so by the time the callback runs the
        // indicator is already at the new position.
        onPageSelectedCallback(position)
    }

}

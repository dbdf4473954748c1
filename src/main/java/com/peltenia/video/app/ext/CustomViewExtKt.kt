/*
 * Sets up a bottom navigation bar and a ViewPager2 for switching tabs, and hides the soft keyboard
 * for an activity. The bar only reports the selected item id to a callback and leaves any page
 * change to that callback. The pager has swiping turned off and builds one page per entry in the
 * tab config, with the page count fixed when the adapter is installed.
 */
package com.peltenia.video.app.ext

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx
import com.torlavik.inquiry.ui.fragment.TrainInquiryHomeFragment
import com.torlavik.inquiry.ui.fragment.TrainInquiryMineFragment
import com.torlavik.inquiry.ui.fragment.TrainInquirySiteQueryFragment
import com.peltenia.video.StringResolver
import com.peltenia.video.app.util.ThemeColors
import com.peltenia.video.data.model.bean.TabConfig
import com.peltenia.video.ui.fragment.DocumentFragment
import com.peltenia.video.ui.fragment.HomeFragment
import com.peltenia.video.ui.fragment.MineFragment
import me.hgj.jetpackmvvm.base.appContext

fun Activity?.hideKeyboard() {
    if (this == null) return
    // Returns quietly when nothing has focus, because the window token below comes from the
    // focused view.
    val view = currentFocus ?: return
    // The service result is cast to InputMethodManager below, and a null result throws
    // NullPointerException instead of being skipped.
    val inputManager = getSystemService(StringResolver.resolve("", "")) ?: throw NullPointerException(StringResolver.resolve("", ""))
    (inputManager as InputMethodManager).hideSoftInputFromWindow(
        view.windowToken,
        InputMethodManager.HIDE_NOT_ALWAYS
    )
}

///////////////////////////////////////////////////////////////////////////
// BottomNavigation
///////////////////////////////////////////////////////////////////////////
fun BottomNavigationViewEx.setTabSelectedListener(
    onTabSelected: (tabId: Int) -> Unit,
    withTint: Boolean
): BottomNavigationViewEx {
    this.enableAnimation(true)
    this.enableShiftingMode(false)
    this.enableItemShiftingMode(true)
    if (withTint) {
        // The icon tint is built from the current theme color, while the text uses a separate tint
        // list. Without withTint, the bar keeps its existing colors.
        itemIconTintList = ThemeColors.buildTintList(ThemeColors.getThemeColor(appContext))
        itemTextColor = ThemeColors.getTintList(appContext)
    }
    this.setTextSize(12F)
    setOnNavigationItemSelectedListener {
        onTabSelected(it.itemId)
        // Returning true tells the bar to show the tapped item as selected.
        true
    }
    return this
}

fun ViewPager2.initTabPager(fragment: Fragment, tabConfig: TabConfig): ViewPager2 {
    // Swiping is off, so pages change only when code sets the current item.
    this.setUserInputEnabled(false)
    // Keeps up to two pages on each side of the current page attached instead of recreating them.
    this.setOffscreenPageLimit(2)
    // The size is read once here, so a later change to the list is not reflected by getItemCount.
    val pageCount = tabConfig.tabConfig.size

    this.setAdapter(object : FragmentStateAdapter(fragment) {
        override fun createFragment(position: Int): Fragment {
            return tabConfig?.run {
                // Picks the page by the configured tab type; unknown types fall back to the home page
                when (this.tabConfig[position].tabType) {
                    // A new fragment is created on each call, and FragmentStateAdapter keeps and
                    // restores the instances it has made. Tab types 29 and 30 both open
                    // MineFragment.
                    27 -> HomeFragment()
                    28 -> DocumentFragment()
                    29 -> MineFragment()
                    30 -> MineFragment()
                    85 -> TrainInquiryHomeFragment()
                    86 -> TrainInquiryMineFragment()
                    97 -> TrainInquirySiteQueryFragment()

                    else -> HomeFragment()
                }
            } ?: HomeFragment()

        }

        override fun getItemCount(): Int = pageCount

    })
    return this
}


// Consumes long clicks on the given tab item so no tooltip is shown
fun BottomNavigationViewEx.bindTabItem(position: Int, itemId: Int) {
    (getChildAt(0) as (ViewGroup?)
        ?: throw NullPointerException(StringResolver.resolve("", ""))).getChildAt(position)
        .findViewById<View>(itemId)
        .setOnLongClickListener {
            // Returning true consumes the long click, so no default long-click handling runs.
            true
        }
}

/*
 * Edit field that never brings up the soft keyboard. It tells the input system it is not a text
 * editor and hides any open keyboard after each touch event.
 */
package com.torlavik.inquiry.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import com.hjq.shape.view.ShapeEditText

class HideSoftKeyboardEditText  constructor(
    context: Context,
    attrs: AttributeSet
) : ShapeEditText(context, attrs) {
   

    /**
     * 触摸事件
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The normal touch handling runs first, so focus and cursor placement still work before
        // the keyboard is hidden.
        val result = super.onTouchEvent(event)

        // 直接使用getContext()方法
        val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // 隐藏虚拟键盘
        manager.hideSoftInputFromWindow(windowToken, 0)

        return result
    }

    /**
     * 判断 EditText 是否可以进行 文本编辑 操作
     */
    override fun onCheckIsTextEditor(): Boolean {
        // 默认返回 true 表示可以输入
        // 返回 false 表示不可输入 更表示长按无复制粘贴菜单
        return false
    }
}

/*
 * Error placeholder that inflates the network-error layout into itself and sets its reload text
 * and icon from XML attributes. setButtonText lets callers change the text later.
 */
package com.torlavik.inquiry.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.yjr.hcgtpdgj.R
import com.peltenia.video.R.styleable

class NetworkErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var reloadText: TextView? = null
    private var errorIcon: ImageView? = null

    init {
        // 加载默认布局
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.layout_network_error, this, true)
        
        reloadText = findViewById(R.id.tv_reload)
        errorIcon = findViewById(R.id.iv_network_error)
        
        // 处理自定义属性
        attrs?.let {
            // Values are read by position, 0 for the text and 1 for the icon. When they are
            // absent, the built-in text and the default icon are used.
            val typedArray = context.obtainStyledAttributes(
                it,
                styleable.NetworkErrorView,
                defStyleAttr,
                0
            )
            
            val text = typedArray.getString(0)
            val icon = typedArray.getResourceId(
                1,
                R.drawable.ic_train_inquiry_network_error
            )
            
            reloadText?.text = text ?: "重新加载"
            errorIcon?.setImageResource(icon)
            typedArray.recycle()
        }
    }

    /**
     * The safe call makes this do nothing if the layout has no view with the reload id.
     */
    fun setButtonText(text: String) {
        reloadText?.text = text
    }
}

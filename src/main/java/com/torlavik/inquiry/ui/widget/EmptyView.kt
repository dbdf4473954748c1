/*
 * Placeholder view that inflates the record-empty layout into itself and sets its text, text color
 * and icon from XML attributes. Views created in code, with no attributes, keep whatever the
 * inflated layout sets.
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

class EmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var descriptionText: TextView
    private lateinit var iconView: ImageView

    init {
        // 加载默认布局
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.layout_record_empty, this, true)
        
        descriptionText = findViewById(R.id.tv_empty_desc)
        iconView = findViewById(R.id.iv_record_empty)
        
        // 处理自定义属性
        attrs?.let {
            // Attributes are read by position, 0 for the description and 1 for the icon, so these
            // indices must follow the order of the EmptyView styleable.
            val typedArray = context.obtainStyledAttributes(
                it,
                styleable.EmptyView,
                defStyleAttr,
                0
            )
            
            val desc = typedArray.getString(0)
            val icon = typedArray.getResourceId(
                1,
                R.drawable.ic_train_inquiry_record_empty
            )
            
            // A missing description uses the built-in text, and the text color is only overridden
            // here, inside the attribute branch.
            descriptionText.text = desc ?: "暂无车次信息"
            descriptionText.setTextColor(resources.getColor(R.color.empty_text_color))

            iconView.setImageResource(icon)
            typedArray.recycle()
        }
    }

    fun setDescription(description: String) {
        descriptionText.text = description
    }
}

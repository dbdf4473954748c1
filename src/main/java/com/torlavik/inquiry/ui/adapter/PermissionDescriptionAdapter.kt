/*
 * Shows one row per integer permission code from the constructor list. Each holder turns its code
 * into a title and a description in bindDescription. The adapter keeps the caller's list by
 * reference and never notifies itself, so a caller that edits that list must send the notify
 * calls.
 */
package com.torlavik.inquiry.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.yjr.hcgtpdgj.R
import com.peltenia.video.databinding.ItemPermissionDescriptionBinding

class PermissionDescriptionAdapter(private val mDataList: ArrayList<Int>) : RecyclerView.Adapter<PermissionDescriptionAdapter.PermissionDescriptionHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PermissionDescriptionAdapter.PermissionDescriptionHolder {
        val itemView: View = LayoutInflater.from(parent.context).inflate(R.layout.item_permission_description, parent, false)
        return PermissionDescriptionHolder(itemView)
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    override fun onBindViewHolder(holder: PermissionDescriptionHolder, position: Int) {
        holder.bindDescription(mDataList[position])
    }

    inner class PermissionDescriptionHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Bound once per holder to the view inflated in onCreateViewHolder, then reused for every
         * position the holder shows.
         */
        private val binding: ItemPermissionDescriptionBinding = ItemPermissionDescriptionBinding.bind(itemView)

        fun bindDescription(permission: Int) {
            // The title defaults to the fixed heading and the content to empty. Only the else
            // branch clears the title, so an unknown code such as 3 binds a row with both texts
            // empty.
            var title = "权限使用说明"
            var content = ""
            // 1: location permission, 2: microphone permission, anything else shows nothing
            when (permission) {
                1 -> {
                    content = "获取城市公交信息需要开启读取当前定位内容，以获取所在城市的信息。如拒绝授权，您将无法自动识别定位获取城市公交信息，但不会影响您使用其他功能"
                }

                2 -> {
                    content = "使用导航语音播报需要授权麦克风/录音权限，如拒绝授权，导航时将没有语音播放功能，但不会影响您使用其他功能。"
                }

                else -> title = ""
            }
            binding.tvTitle.text = title
            binding.tvContent.text = content
        }
    }

}

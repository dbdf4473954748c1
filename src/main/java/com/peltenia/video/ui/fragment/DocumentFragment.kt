/*
 * Lists the user's documents and allows at most one to be selected for deletion. Tapping a row
 * opens that document in RecognitionResultActivity. Each onResume asks the view model to reload
 * the list, and the LiveData observer from createObserver then replaces the adapter's data.
 * selectedPosition is the state shared by the click handlers. refreshState reads it, along with
 * the adapter size, to show or hide the delete/rename group, update the count label and toggle the
 * empty view.
 */
package com.peltenia.video.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.vallaria.common.utils.YLog
import com.peltenia.video.StringResolver
import com.peltenia.video.app.base.BaseFragment1
import com.peltenia.video.databinding.FragmentDocumentBinding
import com.peltenia.video.ui.activity.RecognitionResultActivity
import com.peltenia.video.ui.adapter.MyDocumentAdapter
import com.peltenia.video.viewmodel.MyDocumentViewModel

class DocumentFragment :
    BaseFragment1<MyDocumentViewModel, FragmentDocumentBinding>() {

    private val myDocAdapter by lazy { MyDocumentAdapter() }

    /**
     * -1 means nothing is selected. Any other value is the adapter index of the one checked item.
     */
    private var selectedPosition = -1

    override fun createObserver() {
        // Each emission replaces the whole list and then refreshes the count, the empty view and
        // the action group.
        mViewModel.getDocuments().observe(viewLifecycleOwner) { docs ->
            myDocAdapter.setList(docs)
            refreshState()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind?.rvList?.layoutManager = LinearLayoutManager(context)
        mViewBind?.rvList?.adapter = myDocAdapter
        myDocAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (selectedPosition == position) {
                val isChecked = myDocAdapter.getItem(position).isChecked
                if (isChecked){
                    myDocAdapter.getItem(position).isChecked = false
                }else{
                    myDocAdapter.getItem(position).isChecked = true
                }

                if (isChecked){
                    selectedPosition = -1
                }
                myDocAdapter.notifyItemChanged(position)
                refreshState()
                return@setOnItemChildClickListener
            }

            // Tapping a different row unchecks the previous one first, so only one item stays
            // checked. For example, with 1 selected, tapping 3 unchecks 1, checks 3 and sets
            // selectedPosition to 3.
            if (selectedPosition != -1) {
                myDocAdapter.getItem(selectedPosition).isChecked = false
                myDocAdapter.notifyItemChanged(selectedPosition)
            }
            myDocAdapter.getItem(position).isChecked = true
            myDocAdapter.notifyItemChanged(position)
            selectedPosition = position
            refreshState()
        }
        myDocAdapter.setOnItemClickListener { adapter, view, position ->
          val doc =  myDocAdapter.getItem(position)
            YLog.i(StringResolver.resolve("", ""), StringResolver.resolve("", "") + doc)
            val intent = Intent(context, RecognitionResultActivity::class.java)
            // The document object itself is passed as the Intent extra.
            intent.putExtra(StringResolver.resolve("", ""), doc)
            startActivity(intent)
            // Opening a document clears the selection, so the delete/rename group is hidden.
            selectedPosition = -1
            refreshState()
        }

        mViewBind?.tvDelete?.setOnClickListener {
            if (selectedPosition != -1) {
                // The id is read before removeAt, because after removal the index points to a
                // different item or past the end of the list.
                mViewModel.removeMyDocument(myDocAdapter.getItem(selectedPosition).id)
                myDocAdapter.removeAt(selectedPosition)
                // The removed index is no longer valid, so the selection is reset.
                selectedPosition = -1
                refreshState()
            }
        }

        mViewBind?.tvRename?.setOnClickListener {
            ToastUtils.showShort(StringResolver.resolve("", ""))
        }

    }

    private fun refreshState() {
        // The delete/rename group is visible only while a row is selected.
        mViewBind?.groupDeleteRename?.visibility = if (selectedPosition != -1) View.VISIBLE else View.GONE
        // The label is built from two resolved strings placed around the current item count.
        mViewBind?.tvMyDoc?.text = StringResolver.resolve("", "") + myDocAdapter.data.size + StringResolver.resolve("", "")
        mViewBind?.llEmpty?.visibility = if (myDocAdapter.data.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
    }

    override fun onResume() {
        super.onResume()
        // The list reloads every time the fragment resumes, and the result arrives through the
        // observer in createObserver.
        mViewModel.getMyDocumentList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/*
 * Collects a feedback form of six checkable problem tags, a star rating, a free-text description
 * and a contact field, and submits it through RequestMineViewModel. Tag clicks and text edits
 * update selectedTags and description, and updateSubmitButton reads both to switch the commit
 * button between an active and an inactive style. On commit, the click handler checks the tags and
 * text, joins the tag names into problemType, builds a SubmitSuggestionBean and calls
 * submitSuggestion. The observer in createObserver then shows a toast on success and navigates up.
 * The system back press and the on-screen back image both report an analytics event before
 * navigating up.
 */
package com.peltenia.video.ui.fragment.me

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.yjr.hcgtpdgj.R
import com.peltenia.video.StringResolver
import com.peltenia.video.app.base.BaseFragment1
import com.peltenia.video.app.util.SoundPlayer
import com.peltenia.video.app.weidget.recyclerview.CustomSpaceItemDecoration
import com.peltenia.video.data.model.bean.ComplaintTagBean
import com.peltenia.video.data.model.bean.SubmitSuggestionBean
import com.peltenia.video.databinding.FragmentComplaintBinding
import com.peltenia.video.ui.adapter.ComplaintAdapter
import com.peltenia.video.utils.AnalyticsUtil
import com.peltenia.video.utils.StringConstants
import com.peltenia.video.viewmodel.request.RequestMineViewModel
import com.peltenia.video.viewmodel.state.ComplaintViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.setOnclick

/**
 * 意见反馈
 */
class ComplaintFragment : BaseFragment1<ComplaintViewModel, FragmentComplaintBinding>() {

    /**
     * This request ViewModel is a fragment-scoped instance separate from the ComplaintViewModel
     * type argument, and both the submission and its result go through it.
     */
    private val viewModel by viewModels<RequestMineViewModel>()

    /**
     * tags backs the adapter, while selectedTags holds the checked subset in click order, which is
     * the order the names are joined into problemType.
     */
    private val tags = ArrayList<ComplaintTagBean>()
    private val selectedTags = ArrayList<ComplaintTagBean>()
    /**
     * description is updated by the text watcher only to drive button styling; submission reads
     * the field text again directly.
     */
    private var description = ""
    /**
     * rating starts at 3 and changes only when the rating bar reports a whole score from 1 to 5,
     * so any other score keeps the previous value.
     */
    private var rating = 3
    private var problemType = ""

    // 监听数据
    override fun createObserver() {
        super.createObserver()
        viewModel.run {
            // Every emission navigates up, but the toast is shown only when the value is true.
            suggestionSubmitted.observe(this@ComplaintFragment) {
                if (suggestionSubmitted.value == true) {
                    ToastUtils.showShort(StringResolver.resolve("", ""))
                }
                nav().navigateUp()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Clearing both lists first keeps a recreated view from duplicating the six tags or
        // keeping stale selections.
        tags.clear()
        selectedTags.clear()
        tags.add(
            ComplaintTagBean(
                StringResolver.resolve(
                    "",
                    ""
                ),
                false
            )
        )
        tags.add(
            ComplaintTagBean(
                StringResolver.resolve(
                    "",
                    ""
                ),
                false
            )
        )
        tags.add(
            ComplaintTagBean(
                StringResolver.resolve(
                    "",
                    ""
                ),
                false
            )
        )
        tags.add(
            ComplaintTagBean(
                StringResolver.resolve(
                    "",
                    ""
                ),
                false
            )
        )
        tags.add(
            ComplaintTagBean(
                StringResolver.resolve(
                    "",
                    ""
                ),
                false
            )
        )
        tags.add(
            ComplaintTagBean(
                StringResolver.resolve(
                    "",
                    ""
                ),
                false
            )
        )
        // With three columns, the six tags form two rows.
        val layoutManager = GridLayoutManager(context, 3)
        mViewBind?.recyclerView?.layoutManager = layoutManager

        val adapter = ComplaintAdapter(tags)
        mViewBind?.recyclerView?.adapter = adapter
        mViewBind?.recyclerView?.addItemDecoration(CustomSpaceItemDecoration(2, 2))
        adapter.setListener(object : ComplaintAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                // isChecked is read after the click, so its value at this point decides whether
                // the tag joins or leaves selectedTags.
                if (tags[position].isChecked) {
                    selectedTags.add(tags[position])
                } else {
                    selectedTags.remove(tags[position])
                }
                updateSubmitButton()
            }
        })

        // Only exact whole-number scores match a branch, and rank is ignored.
        mViewBind?.ratingBar?.setOnStarChangeListener { score, rank ->
            if (score == 1.0f) {
                mViewBind?.tvRating?.text = StringResolver.resolve("", "")
                rating = 1
            } else if (score == 2.0f) {
                mViewBind?.tvRating?.text = StringResolver.resolve("", "")
                rating = 2
            } else if (score == 3.0f) {
                mViewBind?.tvRating?.text = StringResolver.resolve("", "")
                rating = 3
            } else if (score == 4.0f) {
                mViewBind?.tvRating?.text = StringResolver.resolve("", "")
                rating = 4
            } else if (score == 5.0f) {
                mViewBind?.tvRating?.text = StringResolver.resolve("", "")
                rating = 5
            }
        }

        mViewBind?.suggestionText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Every edit updates description and restyles the button immediately.
                description = s.toString()
                updateSubmitButton()
            }
        })

        // Checks run in order: no tag selected, empty text, then text over 160 characters. Each
        // failure shows a toast, reports FEEDBACK_SUBMIT_FAILED and returns without submitting.
        mViewBind?.commit?.setOnClickListener { view ->
            if (selectedTags.size == 0) {
                ToastUtils.showShort(StringResolver.resolve("", ""))
                AnalyticsUtil.reportEvent(StringConstants.FEEDBACK_SUBMIT_FAILED)
                return@setOnClickListener
            }
            // 遍历选择的tag拼接
            val sb = StringBuilder()
            for (complaintTag in selectedTags) {
                // The separator goes only between names, so tags A and B give A, separator, B, and
                // a single tag gets none.
                if (sb.isNotEmpty()) {
                    sb.append(StringResolver.resolve("", ""))
                }
                sb.append(complaintTag.name)
            }
            problemType = sb.toString()
            val text = mViewBind?.suggestionText?.text.toString()
            if (TextUtils.isEmpty(text)) {
                ToastUtils.showShort(StringResolver.resolve("", ""))
                AnalyticsUtil.reportEvent(StringConstants.FEEDBACK_SUBMIT_FAILED)
                return@setOnClickListener
            }
            // A text of 160 characters passes, while one of 161 is rejected.
            if (text.length > 160) {
                ToastUtils.showShort(StringResolver.resolve("", ""))
                AnalyticsUtil.reportEvent(StringConstants.FEEDBACK_SUBMIT_FAILED)
                return@setOnClickListener
            }
            val submitSuggestionBean = SubmitSuggestionBean().apply {
                experienceEvaluation = rating
                // The qualifier is needed because inside apply the bare name refers to the bean's
                // own problemType, not the fragment field.
                problemType = this@ComplaintFragment.problemType
                problemDescription = text
                // contact is not validated, so whatever the field holds is sent.
                contact = mViewBind?.information?.text.toString()
            }
            LogUtils.i(
                StringResolver.resolve("", ""),
                StringResolver.resolve("", "") + submitSuggestionBean
            )
            this@ComplaintFragment.viewModel.submitSuggestion(submitSuggestionBean)
        }

        // The back callback is registered once per initView call, after all listeners are set up.
        registerBackCallback()
    }

    fun registerBackCallback() {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                AnalyticsUtil.reportEvent(StringConstants.FEEDBACK_BACK)
                nav().navigateUp()
            }
        }
        // Passing the fragment as lifecycle owner ties the callback to its lifecycle, so the
        // dispatcher drops it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }


    /**
     * The on-screen back button is wired here rather than in initView.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()

        // 设置界面 页面监听
        mViewBind.run {
            // Unlike the system back callback, the back image also plays a sound before navigating
            // up.
            setOnclick(
                mViewBind?.imgBack
            ) {
                AnalyticsUtil.reportEvent(StringConstants.FEEDBACK_BACK)
                SoundPlayer.play(4)
                nav().navigateUp()
            }
        }

    }

    private fun updateSubmitButton() {
        // The active style needs at least one tag and a non-empty description. It changes only the
        // look, since the commit handler still runs its own checks.
        if (selectedTags.size > 0 && description.isNotEmpty()) {
            mViewBind?.commit?.setBackgroundResource(R.drawable.btn_734edc_radius_10_shape)
            mViewBind?.commit?.setTextColor(resources.getColor(R.color.white))
        } else {
            mViewBind?.commit?.setBackgroundResource(R.drawable.btn_e9ecf1_radius_10_shape)
            mViewBind?.commit?.setTextColor(resources.getColor(R.color.secondColorGrayBD))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}

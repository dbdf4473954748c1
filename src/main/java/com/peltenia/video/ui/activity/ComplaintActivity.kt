/*
 * Collects a complaint and submits it. The form has six preset tags in a three-column grid, a
 * five-star experience rating, a free-text description and a contact field. Tag clicks and text
 * edits update selectedTags and problemDescription, and each change restyles the submit button
 * through upDateCommitView. The submit click checks the tags and text, joins the tag names into
 * problemType and passes a SubmitSuggestionBean to RequestMineViewModel. The activity closes when
 * suggestionSubmitted emits, and the service config fetched in initView sets a visibility state on
 * the binding.
 */
package com.peltenia.video.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.BarUtils
import com.yjr.hcgtpdgj.R
import com.peltenia.video.StringResolver
import com.peltenia.video.app.App
import com.peltenia.video.app.base.BaseActivity1
import com.peltenia.video.app.util.SoundPlayer
import com.peltenia.video.app.weidget.recyclerview.CustomSpaceItemDecoration
import com.peltenia.video.data.model.bean.ComplaintTagBean
import com.peltenia.video.data.model.bean.ServiceCenterConfigBean
import com.peltenia.video.data.model.bean.SubmitSuggestionBean
import com.peltenia.video.databinding.FragmentComplaintBinding
import com.peltenia.video.ui.adapter.ComplaintAdapter
import com.peltenia.video.utils.AnalyticsUtil
import com.peltenia.video.utils.HomePress
import com.peltenia.video.utils.StringConstants
import com.peltenia.video.viewmodel.request.RequestMineViewModel
import com.peltenia.video.viewmodel.state.ComplaintViewModel
import me.hgj.jetpackmvvm.ext.util.setOnclick

/**
 * @Description: 投诉
 */
class ComplaintActivity:BaseActivity1<ComplaintViewModel,FragmentComplaintBinding>() {

    /**
     * Set from serviceConfigLiveData, and null until the config request answers.
     */
    private var serviceCenterConfig:ServiceCenterConfigBean?=null

    private val requestViewModel: RequestMineViewModel by viewModels()

    private val customServiceDialog by lazy { }

    /**
     * complaintTags backs the adapter in grid order, while selectedTags keeps the chosen tags in
     * click order, which is the order their names are joined in on submit.
     */
    private val complaintTags = ArrayList<ComplaintTagBean>()
    private val selectedTags = ArrayList<ComplaintTagBean>()

    private var problemDescription = "" // 问题描述
    /**
     * The default of 3 is kept until the rating bar reports a whole-star value from 1 to 5.
     */
    private var experienceRating:Int = 3// 体验评分
    private var problemType:String = "" // 问题类型
    /**
     * Extra passed in by the launching intent; when it is not empty it replaces the header text.
     */
    private var sourceText = ""

    /**
     * Registered against this activity's lifecycle, so system back reports the back event before
     * closing, like the back icon but without the sound.
     */
    fun addBackPressedListener() {
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                AnalyticsUtil.reportEvent(StringConstants.COMPLAINT_BACK)
                finish()
            }
        }
        onBackPressedDispatcher.addCallback(this@ComplaintActivity, onBackPressedCallback)
    }

    override fun createObserver() {
        super.createObserver()
        // Any emission closes the screen, but the toast is shown only when the value is true, so a
        // false result still finishes silently.
        requestViewModel.suggestionSubmitted.observe(this, Observer {
            if (requestViewModel.suggestionSubmitted.value == true) {
                ToastUtils.showShort(StringResolver.from("", ""))
            }
            finish()
        })

        mViewModel.messageLiveData.observe(this,{
        })

        // suggestionShow can be null, and it is passed to the binding as is.
        mViewModel.serviceConfigLiveData.observe(this) {
            serviceCenterConfig = it.customerServiceCenterConfig
            mViewBind.setVisibilityState(serviceCenterConfig?.suggestionShow)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarLightMode(this, false)
        BarUtils.transparentStatusBar(this)

        sourceText = intent.getStringExtra(StringResolver.from("", "")).toString()
        if (sourceText!=""){
            mViewBind.tvHeadBg.text = sourceText
        }

        // Both lists are cleared before refilling, so a repeat call neither duplicates the six
        // tags nor keeps stale selections.
        complaintTags.clear()
        selectedTags.clear()
        complaintTags.add(ComplaintTagBean(StringResolver.from("", ""), false))
        complaintTags.add(ComplaintTagBean(StringResolver.from("", ""), false))
        complaintTags.add(ComplaintTagBean(StringResolver.from("", ""), false))
        complaintTags.add(ComplaintTagBean(StringResolver.from("", ""), false))
        complaintTags.add(ComplaintTagBean(StringResolver.from("", ""), false))
        complaintTags.add(ComplaintTagBean(StringResolver.from("", ""), false))
        // The result comes back asynchronously through serviceConfigLiveData, which createObserver
        // observes.
        mViewModel.getServiceConfig()

        val layoutManager = GridLayoutManager(this, 3) // 3个TextView占一行
        mViewBind.recyclerView.layoutManager = layoutManager
        val adapter = ComplaintAdapter(complaintTags)
        mViewBind.recyclerView.adapter = adapter
        mViewBind.recyclerView.addItemDecoration(CustomSpaceItemDecoration(2,2))

        adapter.setListener(object : ComplaintAdapter.OnItemClickListener{
            // Chooses by the tag's isChecked value at callback time: true adds the tag to
            // selectedTags and false removes it, using the same instances the adapter was given.
            override fun onItemClick(position: Int) {
                if(complaintTags[position].isChecked){
                    selectedTags.add(complaintTags[position])
                }else{
                    selectedTags.remove(complaintTags[position])
                }
                upDateCommitView()
            }
        })


        // Only exact values 1f to 5f are handled. Any other value, such as 2.5, leaves both
        // experienceRating and the label unchanged, so a report of 2.5 after 4 keeps 4.
        mViewBind.ratingBar.setOnStarChangeListener { rating, starCount ->

            when(rating){
                1f -> {
                    mViewBind.tvRating.text = StringResolver.from("", "")
                    experienceRating = 1
                }
                2f -> {
                    mViewBind.tvRating.text = StringResolver.from("", "")
                    experienceRating = 2
                }
                3f -> {
                    mViewBind.tvRating.text = StringResolver.from("", "")
                    experienceRating = 3
                }
                4f -> {
                    mViewBind.tvRating.text = StringResolver.from("", "")
                    experienceRating = 4
                }
                5f -> {
                    mViewBind.tvRating.text = StringResolver.from("", "")
                    experienceRating = 5
                }
            }
        }

        mViewBind.suggestionText.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Only afterTextChanged does work: it copies the text into problemDescription so the
            // button style follows every edit.
            override fun afterTextChanged(s: Editable?) {
                problemDescription = s.toString()
                upDateCommitView()
            }

        })

        // The button is never disabled, so these checks run on every click. Each failed check
        // shows a toast and reports COMPLAINT_SUBMIT_INVALID before returning, and nothing is
        // sent.
        mViewBind.commit.setOnClickListener {

            if (selectedTags.size == 0) {
                ToastUtils.showShort(StringResolver.from("", ""))
                AnalyticsUtil.reportEvent(StringConstants.COMPLAINT_SUBMIT_INVALID)
                return@setOnClickListener
            }
            // Puts a separator only between names, in selection order. For example, choosing tag B
            // and then tag A gives B, separator, A, with no leading or trailing separator.
            val resultString = StringBuilder()
            selectedTags.forEach {
                if (resultString.isNotEmpty()) {
                    resultString.append(StringResolver.from("", ""))
                }
                resultString.append(it.name)
            }

            problemType = resultString.toString()

            // Reads the field directly instead of problemDescription, so the check uses the text
            // as it is at click time.
            val s: String = mViewBind.suggestionText.text.toString()
            if (TextUtils.isEmpty(s)) {
                ToastUtils.showShort(StringResolver.from("", ""))
                AnalyticsUtil.reportEvent(StringConstants.COMPLAINT_SUBMIT_INVALID)
                return@setOnClickListener
            }
            // Up to 160 characters pass, and 161 or more are rejected.
            if (s.length > 160) {
                ToastUtils.showShort(StringResolver.from("", ""))
                AnalyticsUtil.reportEvent(StringConstants.COMPLAINT_SUBMIT_INVALID)
                return@setOnClickListener
            }

            val suggest = SubmitSuggestionBean()
            suggest.experienceEvaluation = experienceRating
            suggest.problemType = problemType
            suggest.problemDescription = s
            // The contact field is not checked and may be sent empty.
            suggest.contact = mViewBind.information.text.toString()

            com.blankj.utilcode.util.LogUtils.i(StringResolver.from("", ""), StringResolver.from("", "")  + suggest)
            requestViewModel.submitSuggestion(suggest)

        }

        addBackPressedListener()

        setOnclick(mViewBind.imgBack) {
            AnalyticsUtil.reportEvent(StringConstants.COMPLAINT_BACK)
            SoundPlayer.play(4)
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Marks this screen in the app-wide homePress field each time it comes back to the
        // foreground.
        App.instance().homePress = HomePress.complaint_fragment
    }

    /**
     * Only changes the look: the filled style when at least one tag is selected and the
     * description is not empty, the grey style otherwise. Clicks are not blocked.
     */
    fun upDateCommitView(){
        if(selectedTags!=null && selectedTags.size>0 && problemDescription!=null && problemDescription.isNotEmpty()){
            mViewBind.commit.setBackgroundResource(R.drawable.btn_734edc_radius_10_shape)
            mViewBind.commit.setTextColor(resources.getColor(com.kwad.sdk.R.color.white))
        }else{
            mViewBind.commit.setBackgroundResource(R.drawable.btn_e9ecf1_radius_10_shape)
            mViewBind.commit.setTextColor(resources.getColor(R.color.secondColorGrayBD))
        }
    }

}

/*
 * Shows the account screen: login state, avatar and nickname, VIP badges, and menu rows that open
 * other activities. Most displayed values are read from MmkvStore, and three activity-scoped view
 * models push fresh data in. The observers set up in createObserver pass user info, login results
 * and VIP info to handlers that write to storage first and then redraw from it. Tapping the avatar
 * while logged out opens WxLoginDialog, which can request an Alipay signature, run the Alipay auth
 * flow, and then bind the account through the login view model.
 */
package com.peltenia.video.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.vallaria.common.utils.YLog
import com.yjr.hcgtpdgj.R
import com.peltenia.video.state.AppState
import com.peltenia.video.StringResolver
import com.peltenia.video.app.base.BaseFragment1
import com.peltenia.video.app.eventViewModel
import com.peltenia.video.app.util.MmkvStore
import com.peltenia.video.data.model.bean.AliSignBean
import com.peltenia.video.data.model.bean.CommonUserInfo
import com.peltenia.video.data.model.bean.PayResult
import com.peltenia.video.data.model.bean.UserInfoVo
import com.peltenia.video.data.model.bean.UserLoginInfo
import com.peltenia.video.data.model.bean.VipInfoRspData
import com.peltenia.video.databinding.FragmentMineBinding
import com.peltenia.video.ui.activity.AgreementActivity
import com.peltenia.video.ui.activity.ComplaintActivity
import com.peltenia.video.ui.activity.MessageActivity
import com.peltenia.video.ui.activity.OrderActivity
import com.peltenia.video.ui.activity.PersonalRecommendActivity
import com.peltenia.video.ui.activity.VipDescActivity
import com.peltenia.video.ui.activity.WebCustomerActivity
import com.peltenia.video.ui.dialog.UserLoginOutDialog
import com.peltenia.video.ui.dialog.WxLoginDialog
import com.peltenia.video.ui.widget.CircleCropTransform
import com.peltenia.video.utils.AlipayAuthUtils
import com.peltenia.video.utils.PhotoVipUtils
import com.peltenia.video.viewmodel.request.RequestLoginViewModel
import com.peltenia.video.viewmodel.request.RequestUserInfoModel
import com.peltenia.video.viewmodel.state.MineViewModel
import com.peltenia.video.viewmodel.state.OpenVipViewModel
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import me.hgj.jetpackmvvm.ext.view.startNewActivity

class MineFragment : BaseFragment1<MineViewModel, FragmentMineBinding>() {

    /**
     * activityViewModels scopes these to the host activity, so sibling fragments of that activity
     * share the same instances and their LiveData outlives this fragment's view.
     */
    private val userInfoViewModelLazy by activityViewModels<RequestUserInfoModel>()
    private val loginViewModelLazy by activityViewModels<RequestLoginViewModel>()
    private val openVipViewModelLazy by activityViewModels<OpenVipViewModel>()
    /**
     * The first access creates the instance, so it must not be read before the fragment is
     * attached to an activity.
     */
    private val openVipViewModel: OpenVipViewModel get() = openVipViewModelLazy
    /**
     * Kept so showWxLoginDialog can dismiss the previous dialog before opening a new one, and so a
     * successful Alipay auth can close it; null until the dialog is first shown.
     */
    private var loginDialog: WxLoginDialog? = null
    /**
     * Only loginType 1 requests a signature; any other value does nothing. The observer uses the
     * fragment, not its view, as lifecycle owner.
     */
    private fun observeAliSign(loginType: Int) {
        if (loginType == 1) {
            userInfoViewModel.requestAliSignature().observe(this, Observer { bean ->
                startAliPay(bean)
            })
        }
    }

    /**
     * Passes the signed url from the bean to AlipayAuthUtils along with the host activity. On
     * success it closes the login dialog and binds the returned auth code, but only while the
     * stored boolean flag is false.
     */
    private fun startAliPay(bean: AliSignBean) {
        AlipayAuthUtils.authenticate(requireActivity(), bean.url, object : AlipayAuthUtils.AuthCallback {
            override fun onSuccess(isSuccess: Boolean, data: PayResult?) {
                loginDialog?.dismiss()
                if (!MmkvStore.getBoolean(StringResolver.resolve("", ""))) {
                    loginViewModel.bindAlipay(data?.authCode.toString(), 0)
                }
            }

            override fun onFailure(code: String?, msg: String?) {}
        })
    }

    /**
     * The handler names do not describe where each row leads; read each handler's body to see what
     * a tap opens.
     */
    private fun setupClickListeners() {
        mViewBind?.btnLogin?.setOnClickListener { onRefreshClick(it) }
        mViewBind?.ivMember?.setOnClickListener { onSettingsClick(it) }
        mViewBind?.ivMemberKf?.setOnClickListener { onVipClick(it) }
        mViewBind?.itemMoreFunction?.setOnClickListener { onHistoryClick(it) }
        mViewBind?.itemFeedback?.setOnClickListener { onFeedbackClick(it) }
        mViewBind?.itemUserProtocol?.setOnClickListener { onCollectClick(it) }
        mViewBind?.itemPrivacyProtocol?.setOnClickListener { onDownloadClick(it) }
        mViewBind?.itemAboutUs?.setOnClickListener { onMessageClick(it) }
        mViewBind?.itemUnregister?.setOnClickListener { onOrderClick(it) }
        mViewBind?.btnLogin?.setOnClickListener { onAvatarClick(it) }
        // The logout button goes through the jetpackmvvm no-repeat helper rather than a plain
        // listener, and a tap shows UserLoginOutDialog.
        setOnclickNoRepeat(mViewBind?.btnLogout) {
            UserLoginOutDialog(requireContext(), object : UserLoginOutDialog.OnBackListener {
                override fun onContinue() {}
            }).show()
        }
    }

    /**
     * initView calls setFalse on the same view model each time the view is created, so this is the
     * only place on this screen that sets it the other way.
     */
    private fun onRefreshClick(view: View) {
        mViewModel.setTrue()
    }

    /**
     * ActivityUtils starts the activity from the current top activity rather than from this
     * fragment.
     */
    private fun onSettingsClick(view: View) {
        ActivityUtils.startActivity(VipDescActivity::class.java)
    }

    /**
     * startNewActivity lets the lambda fill the Intent. It adds a string built from a resolved
     * prefix plus a stored value, a fixed string, and the integer 1.
     */
    private fun onVipClick(view: View) {
        startNewActivity(WebCustomerActivity::class.java, false, fun(intent: Intent): Intent {
            intent.putExtra(
                StringResolver.resolve("", ""),
                StringResolver.resolve("", "") + MmkvStore.getString(
                    StringResolver.resolve("", "")
                )
            )
            intent.putExtra(
                StringResolver.resolve("", ""),
                StringResolver.resolve("", "")
            )
            // putExtra returns the same Intent, so returning the last call hands the fully
            // populated intent back to the helper.
            return intent.putExtra(
                StringResolver.resolve("", ""),
                1
            )
        })
    }

    private fun onHistoryClick(view: View) {
        startActivity(Intent(requireContext(), PersonalRecommendActivity::class.java))
    }

    /**
     * Errors while building or starting the intent are logged through YLog instead of crashing the
     * screen.
     */
    private fun onFeedbackClick(view: View) {
        try {
            val intent = Intent(requireContext(), ComplaintActivity::class.java)
            intent.putExtra(StringResolver.resolve("", ""), StringResolver.resolve("", ""))
            startActivity(intent)
        } catch (e: Exception) {
            YLog.e(StringResolver.resolve("", ""), StringResolver.resolve("", ""), e)
        }
    }



    /**
     * Opens AgreementActivity with two string extras; only the resolved extra values set it apart
     * from onDownloadClick.
     */
    private fun onCollectClick(view: View) {
        try {
            val intent = Intent(requireContext(), AgreementActivity::class.java)
            intent.putExtra(StringResolver.resolve("", ""), StringResolver.resolve("", ""))
            intent.putExtra(
                StringResolver.resolve("", ""),
                StringResolver.resolve("", "")
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same target and flags as onCollectClick, differing only in the extra values.
     */
    private fun onDownloadClick(view: View) {
        try {
            val intent = Intent(requireContext(), AgreementActivity::class.java)
            intent.putExtra(StringResolver.resolve("", ""), StringResolver.resolve("", ""))
            intent.putExtra(
                StringResolver.resolve("", ""),
                StringResolver.resolve("", "")
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onMessageClick(view: View) {
        try {
            val intent = Intent(requireContext(), MessageActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onOrderClick(view: View) {
        startActivity(Intent(requireContext(), OrderActivity::class.java))
    }
    /**
     * Opens the login dialog only when logged out; a tap while logged in does nothing.
     */
    private fun onAvatarClick(view: View) {
        if (!AppState.FeatureSwitch.isLogin()) {
            showWxLoginDialog()
        }
    }

    /**
     * Logged in shows the member-time text and hides the login button, and logged out does the
     * reverse. Avatar, name, id and the logout rows change only when a cached UserInfoVo exists.
     */
    private fun updateLoginUi() {
        try {
            val isLogin = AppState.FeatureSwitch.isLogin()
            mViewBind?.tvUserMemberTime?.visibility = if (isLogin) View.VISIBLE else View.GONE
            mViewBind?.btnLogin?.visibility = if (isLogin) View.GONE else View.VISIBLE
            MmkvStore.getObject(
                StringResolver.resolve("", ""),
                UserInfoVo::class.java
            )?.let {
                val avatar = it.headImageUrl
                mViewBind?.ivHead?.let {
                    // The avatar is loaded at 180 by 180 and circle-cropped, and the default head
                    // icon is shown while loading and on error.
                    Glide.with(this@MineFragment)
                        .load(avatar)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .override(180, 180)
                        .error(R.drawable.ic_login_head)
                        .placeholder(R.drawable.ic_login_head)
                        .transform(CircleCropTransform())
                        .into(it)
                }

                // A null or empty nickname falls back to a resolved default label.
                if (!TextUtils.isEmpty(it.nickName)) mViewBind?.tvLoginName?.text =
                    it.nickName else mViewBind?.tvLoginName?.text =
                    StringResolver.resolve("", "")
                (MmkvStore.getString(StringResolver.resolve("", ""), "") as String).let {
                    if (it.isNotEmpty()) mViewBind?.tvUserId?.text =
                        StringResolver.resolve("", "") + it
                }
                // This block only ever makes the logout and unregister rows visible and never
                // hides them, so once shown they stay visible for the life of the view.
                val showLogout = MmkvStore.getBoolean(StringResolver.resolve("", ""), false)
                if (showLogout) {
                    mViewBind?.btnLogout?.visibility = View.VISIBLE
                    mViewBind?.itemUnregister?.visibility = View.VISIBLE
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Dismissing first ensures only one tracked dialog is on screen.
     */
    private fun showWxLoginDialog() {
        loginDialog?.dismiss()
        loginDialog = WxLoginDialog(requireActivity(), object : WxLoginDialog.LoginCallback {
            override fun wechatLogin() {
                observeAliSign(2)
            }

            override fun alipayLogin() {
                observeAliSign(1)
            }
        }).apply { show() }
    }

    /**
     * Reads VIP status from PhotoVipUtils. VIP users get the crown, VIP icon and service icon, and
     * the member icon is hidden. A stored level of exactly 8 shows a fixed label; any other level
     * shows the stored string plus a suffix, so a stored "X" becomes "X" followed by that suffix.
     */
    private fun updateVipState() {
        try {
            if (PhotoVipUtils.getInstance().isVip()) {
                mViewBind?.ivMember?.visibility = View.GONE
                mViewBind?.ivVip?.visibility = View.VISIBLE
                mViewBind?.ivMemberKf?.visibility = View.VISIBLE
                mViewBind?.flVipCrown?.visibility = View.VISIBLE
                if (MmkvStore.getInt(StringResolver.resolve("", ""), 0) == 8) {
                    mViewBind?.tvUserMemberTime?.text =
                        StringResolver.resolve("", "")
                } else {
                    mViewBind?.tvUserMemberTime?.text =
                        MmkvStore.getString(StringResolver.resolve("", ""))
                            .toString() + StringResolver.resolve("", "")
                }
            } else {
                // The non-VIP layout is the exact inverse of the VIP branch's four visibility
                // changes.
                mViewBind?.ivMember?.visibility = View.VISIBLE
                mViewBind?.ivVip?.visibility = View.GONE
                mViewBind?.ivMemberKf?.visibility = View.GONE
                mViewBind?.flVipCrown?.visibility = View.GONE
            }
            (MmkvStore.getString(StringResolver.resolve("", ""), "") as String).let {
                if (it.isNotEmpty()) {
                    mViewBind?.tvUserId?.text = StringResolver.resolve("", "") + it
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A null update is ignored. The object must be stored before updateLoginUi runs, because that
     * method reads from MmkvStore, not from this argument.
     */
    private fun onUserInfoChanged(userInfo: CommonUserInfo?) {
        if (userInfo != null) {
            MmkvStore.putObject(StringResolver.resolve("", ""), userInfo.userInfoVo)
            updateLoginUi()
            updateVipState()
        }
    }

    /**
     * Compares the new id with the stored one. With a stored "42" and a new id of 42 the account
     * counts as the same, and the four writes are skipped. If both ids are null, Kotlin's nullable
     * equals also counts them as the same.
     */
    private fun onLoginSuccess(userLoginInfo: UserLoginInfo) {
        val oldId = MmkvStore.getString(StringResolver.resolve("", ""))
        val currentId = userLoginInfo.userInfoVo?.id?.toString()
        val isSameAccount = currentId.equals(oldId)

        if (!isSameAccount) {
            MmkvStore.putObject(
                StringResolver.resolve("", ""), userLoginInfo.userInfoVo
            )
            MmkvStore.putInt(
                StringResolver.resolve("", ""), userLoginInfo.userLevel
            )
            MmkvStore.putString(
                StringResolver.resolve("", ""),
                userLoginInfo.userInfoVo?.token
            )
            MmkvStore.putString(
                StringResolver.resolve("", ""),
                userLoginInfo.userInfoVo?.id.toString()
            )
        }

        // The toast and account refresh happen for every login. The refresh result returns through
        // the userInfo observer into onUserInfoChanged.
        ToastUtils.showShort(StringResolver.resolve("", ""))
        userInfoViewModel.requestUserAccountInfo()
    }

    /**
     * Redraws from PhotoVipUtils and stored values rather than from the passed data.
     */
    private fun onVipInfoChanged(vipInfo: VipInfoRspData) {
        updateVipState()
    }

    private val userInfoViewModel: RequestUserInfoModel get() = userInfoViewModelLazy
    private val loginViewModel: RequestLoginViewModel get() = loginViewModelLazy

    /**
     * userInfo is bound to viewLifecycleOwner, so it detaches when the view is destroyed. VIP info
     * is bound to the fragment itself, and login events go through the event view model's fragment
     * helper.
     */
    override fun createObserver() {
        super.createObserver()
        userInfoViewModel.userInfo.observe(viewLifecycleOwner, {
            onUserInfoChanged(it)
        })

        eventViewModel.loginSuccessEvent.observeInFragment(this, Observer {
            onLoginSuccess(it)
        })

        openVipViewModel.getVipInfo().observe(this, {
            onVipInfoChanged(it)
        })
    }

    /**
     * Listeners are attached first, then the flag is reset, then the screen is drawn from cached
     * storage before any network result arrives.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setupClickListeners()
        mViewModel.setFalse()
        updateLoginUi()
    }

    /**
     * On every resume, VIP state is redrawn from local data at once, and fetchVipInfo then
     * triggers a second redraw through the getVipInfo observer.
     */
    override fun onResume() {
        super.onResume()
        updateVipState()
        openVipViewModel.fetchVipInfo()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}

package com.peltenia.video.state

import com.peltenia.video.app.util.MmkvStore
import com.peltenia.video.utils.settings.AppSettings

/**
 * The app's consent and feature state and its rules for the scan types, in one place.
 * Types: 101 ID card (front and back), 102 household register, 103 business licence, 104 bank card,
 * 109 driving licence (pictures of certificates); the others are recognised as text.
 */
object AppState {
    /**
     * 101 is kept apart because an ID card takes two pictures, while each of these takes one.
     */
    private val certificateTypes = setOf(102, 103, 104, 109)
    private const val ID_CARD_TYPE = 101

    /**
     * Held in memory only: both times are 0 again after the process restarts.
     */
    private var inActivityTime = 0L
    private var permissionDialogTime = 0L

    @JvmStatic
    fun isPrivacyAgreed(): Boolean = AppSettings.privacyAgreed

    @JvmStatic
    fun hasAgreedPolicy(): Boolean = isPrivacyAgreed()

    /** Device information is read only after the user agreed to the privacy policy. */
    @JvmStatic
    fun isDeviceInfoEnabled(): Boolean = isPrivacyAgreed()

    /** A login is checked against the stored user only while someone is logged in. */
    @JvmStatic
    fun isAccountCheckEnabled(): Boolean = FeatureSwitch.isLogin()

    /** Analytics, attribution, risk control and ads run only after consent. */
    @JvmStatic
    fun isEnabled(): Boolean = isPrivacyAgreed()

    /** When the app was last opened into a screen from outside (a deep link). */
    @JvmStatic
    fun saveTimestamp(time: Long) {
        inActivityTime = time
    }

    @JvmStatic
    fun getInActivityTime(): Long = inActivityTime

    @JvmStatic
    fun getPermissionDialogTime(): Long = permissionDialogTime

    /** Certificates and ID cards are kept as pictures; the other types as text. */
    @JvmStatic
    fun isDocumentType(type: Int): Boolean = type == ID_CARD_TYPE || type in certificateTypes

    /** The types the scan explanation shows its type list for. */
    @JvmStatic
    fun isScanType(type: Int): Boolean = isDocumentType(type)

    /** Every recognition is a VIP feature: a user without VIP has the free tries. */
    @JvmStatic
    fun isVipType(type: Int): Boolean = type > 0

    @JvmStatic
    fun isIdCardType(type: Int): Boolean = type == ID_CARD_TYPE

    object FeatureSwitch {
        /**
         * The same consent rule as the outer isEnabled, for callers that go through FeatureSwitch.
         */
        @JvmStatic
        fun isEnabled(): Boolean = AppState.isEnabled()

        /** Logged in: the login flag RequestLoginViewModel stores with the user. */
        @JvmStatic
        fun isLogin(): Boolean = MmkvStore.getBoolean(com.peltenia.video.StringResolver.resolve("", ""))

        /** Pictures that need no cropping (ID cards, certificates) are uploaded as taken; text pictures are cropped first. */
        @JvmStatic
        fun isUploadMode(type: Int): Boolean = isDocumentType(type)

        /**
         * The same rule as isDocumentType; ShareStyleDialog uses it to choose picture or text
         * share options.
         */
        @JvmStatic
        fun isImageType(type: Int): Boolean = isDocumentType(type)

        /** The result is one picture (a certificate). */
        @JvmStatic
        fun isPic(type: Int): Boolean = type in certificateTypes

        /** The result is two pictures (ID card front and back). */
        @JvmStatic
        fun isPicTwo(type: Int): Boolean = type == ID_CARD_TYPE

        /**
         * The same rule as isPicTwo; PicturePreviewActivity uses it to know how many pictures make
         * a set.
         */
        @JvmStatic
        fun isTwoPictureType(type: Int): Boolean = type == ID_CARD_TYPE

        /** One picture uploaded as taken (a certificate); text pictures come turned by EditPictureFragment. */
        @JvmStatic
        fun isSinglePictureType(type: Int): Boolean = type in certificateTypes
    }
}

package com.peltenia.video.utils

/** Which screen or dialog is in front when the user presses home: the app reports the dialogs left that way. */
enum class HomePress {
    /**
     * Entries keep lower-case names; name() returns them exactly as written.
     */
    splash, login_dialog, permission_dialog, complaint_fragment
}

package com.peltenia.video.ui.widget.dialog

import android.app.Dialog
import android.content.Context

/**
 * Base of the app's plain dialogs: a Dialog with the given theme (R.style.BaseDialog at every caller).
 */
open class BaseDialog(context: Context, themeResId: Int) : Dialog(context, themeResId)

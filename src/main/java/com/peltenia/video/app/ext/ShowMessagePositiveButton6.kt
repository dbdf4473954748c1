/*
 * Adapts a plain action into a MaterialDialog button callback. The dialog argument is ignored and
 * only the positive action runs.
 */
package com.peltenia.video.app.ext

import com.afollestad.materialdialogs.MaterialDialog

class ShowMessagePositiveButton6(
    private val positiveAction: () -> Unit
) : Function1<MaterialDialog, Unit> {
    override fun invoke(dialog: MaterialDialog) = positiveAction()
}

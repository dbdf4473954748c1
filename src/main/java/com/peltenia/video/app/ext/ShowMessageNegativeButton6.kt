/*
 * Adapts a plain action into a MaterialDialog button callback. The dialog argument is ignored and
 * only the negative action runs.
 */
package com.peltenia.video.app.ext

import com.afollestad.materialdialogs.MaterialDialog

class ShowMessageNegativeButton6(
    private val negativeAction: () -> Unit
) : Function1<MaterialDialog, Unit> {
    override fun invoke(dialog: MaterialDialog) = negativeAction()
}

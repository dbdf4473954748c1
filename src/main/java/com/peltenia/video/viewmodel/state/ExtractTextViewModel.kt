/*
 * Declares a view model that adds nothing beyond BaseViewModel.
 */
package com.peltenia.video.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ExtractTextViewModel : BaseViewModel()

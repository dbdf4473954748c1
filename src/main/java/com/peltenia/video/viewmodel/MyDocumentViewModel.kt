/*
 * Loads document entities through a Room DAO in viewModelScope, maps them to MyDocumentBean and
 * publishes the list through read-only LiveData. Removal deletes by id without reloading, so a
 * caller must call getMyDocumentList again to see the change.
 */
package com.peltenia.video.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.Utils
import com.peltenia.video.data.model.bean.MyDocumentBean
import com.peltenia.video.data.model.bean.toMyDocumentBean
import com.peltenia.video.data.repository.local.DocumentDao
import com.peltenia.video.data.repository.local.ScanAppDatabase
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class MyDocumentViewModel : BaseViewModel() {

    private val documents = MutableLiveData<List<MyDocumentBean>>()
    fun getDocuments(): LiveData<List<MyDocumentBean>> = documents

    /**
     * Built on first use from the app context, so the database is only opened once a load or
     * delete runs.
     */
    private val documentDao: DocumentDao by lazy {
        ScanAppDatabase.getInstance(Utils.getApp()).documentDao()
    }

    fun getMyDocumentList() {
        viewModelScope.launch {
            val entities = documentDao.getAllDocuments()
            // postValue works from any thread, and an empty result posts an empty list.
            documents.postValue(entities.map { it.toMyDocumentBean() })
        }
    }

    fun removeMyDocument(docId: Int) {
        viewModelScope.launch {
            documentDao.deleteDocument(docId)
        }
    }
}

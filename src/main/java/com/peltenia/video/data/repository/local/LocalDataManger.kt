/*
 * Holds one shared instance, built on first access under a lock so concurrent callers get the same
 * object.
 */
package com.peltenia.video.data.repository.local

import kotlin.LazyThreadSafetyMode

class LocalDataManger {
  companion object{
      val instance: LocalDataManger by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
          LocalDataManger()
      }
  }
}

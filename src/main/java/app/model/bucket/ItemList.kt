/*
 * Holds an optional list of ItemPair and compares it by value: two instances are equal when both
 * lists are null, or when the lists hold equal pairs in the same order.
 */
package app.model.bucket

import com.peltenia.video.StringResolver

class ItemList {
  val items: ArrayList<ItemPair>? = null

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ItemList) return false

    if (items == null) {
      if (other.items != null) return false
    } else if (!items!!.equals(other.items)) return false

    return true
  }

  override fun hashCode(): Int {
    return items!!.hashCode()
  }

  override fun toString(): String {
    return StringResolver.resolve("", "") + items + ""
  }
}

/*
 * A key/value pair of nullable strings with value-based equality, where each field matches when
 * both sides are null or both strings are equal.
 */
package app.model.bucket

import com.peltenia.video.StringResolver

class ItemPair {
  private val key: String? = null
  val value: String? = null

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ItemPair) return false

    if (key == null) {
      if (other.key != null) return false
    } else if (!key!!.equals(other.key)) return false
    if (value == null) {
      if (other.value != null) return false
    } else if (!value!!.equals(other.value)) return false

    return true
  }

  override fun hashCode(): Int {
    // Combines the two field hashes with the usual 31 multiplier, so pairs that are equal also
    // give equal hashes.
    return key!!.hashCode() * 31 + value!!.hashCode()
  }

  override fun toString(): String {
    return StringResolver.resolve("", "") + key + StringResolver.resolve("", "") + value + ""
  }
}

/*
 * Serializable holder for the single userEcpmAvg integer.
 */
package com.peltenia.video.data.model.bean

import java.io.Serializable

data class EcpmAvgBean(val userEcpmAvg: Int) : Serializable

package lib.city.core.util

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 车站城市：名称、拼音首字母，status 为 1 时可选
 */
@Entity(tableName = "city")
data class CityEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val name: String? = null,
    val pinyin: String? = null,
    val status: Int = 1
)

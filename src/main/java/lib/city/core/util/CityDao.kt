/*
 * Room query that reads every city row, ordered by the pinyin column.
 */
package lib.city.core.util

import androidx.room.Dao
import androidx.room.Query

@Dao
interface CityDao {
    /** 全部城市，按拼音首字母排序 */
    @get:Query("SELECT * FROM city ORDER BY pinyin")
    val mList: List<CityEntity?>
}

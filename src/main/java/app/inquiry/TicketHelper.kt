/*
 * Turns a train's price and remaining-seat fields into a list of the seat classes on sale, and
 * supplies the fixed body text of the four travel-guide topics.
 */
package app.inquiry

import com.torlavik.inquiry.data.TicketTypeBean
import com.torlavik.inquiry.data.TrainInfo

/**
 * 车票辅助：席别票价列表与乘车指南文案
 */
object TicketHelper {

    /**
     * 按席别整理一趟车的票价与余票，车次没有的席别（票价为空）不列出
     */
    fun buildTicketTypes(train: TrainInfo): List<TicketTypeBean> {
        // The order is fixed from business class down to standing tickets; a class whose price is
        // blank is dropped, so a train with only second-class and standing prices yields two
        // entries, and one with no prices yields an empty list.
        return listOf(
            TicketTypeBean("商务座", train.pricesw, train.numsw),
            TicketTypeBean("一等座", train.priceyd, train.numyd),
            TicketTypeBean("二等座", train.priceed, train.numed),
            TicketTypeBean("软卧", train.pricerw1, train.numrw),
            TicketTypeBean("硬卧", train.priceyw1, train.numyw),
            TicketTypeBean("硬座", train.priceyz, train.numyz),
            TicketTypeBean("无座", train.pricewz, train.numwz)
        ).filter { it.price.isNotBlank() }
    }

    /**
     * 乘车指南正文：1 服务预约，2 改签教程，3 购票方式，4 乘车指南；其它值同 1
     */
    fun getGuideText(item: Int): String {
        // Values 2, 3 and 4 pick rebooking, ways to buy and boarding; 1 and every other value,
        // including 0 or negatives, fall to the service-booking text.
        return when (item) {
            2 -> "1. 开车前可在购票渠道的“订单”中找到未出行的车票，选择“改签”。\n" +
                    "2. 选择新的乘车日期与车次，确认席别后提交，新票价高于原票价时补交差额，低于原票价时退还差额。\n" +
                    "3. 开车前48小时以上可改签预售期内的其他列车；开车前48小时以内可改签票面日期当日24时之前的列车。\n" +
                    "4. 每张车票只能办理一次改签，改签后的车票不能再次改签。"
            3 -> "1. 网上购票：通过官方购票网站或客户端注册实名账号，查询车次后选择席别、添加乘车人并在规定时间内完成支付。\n" +
                    "2. 车站窗口：携带本人有效身份证件到车站售票窗口购买。\n" +
                    "3. 自动售票机：在车站自动售票机上刷身份证件购票。\n" +
                    "4. 代售点：在铁路客票代售点出示有效身份证件购买，需支付少量服务费。"
            4 -> "1. 请提前到达车站，预留安检与候车的时间，开车前停止检票。\n" +
                    "2. 进站时出示购票时使用的有效身份证件，经实名核验和安全检查后进站。\n" +
                    "3. 在候车室留意电子屏上的检票口信息，按时到检票口检票上车。\n" +
                    "4. 上车后按车票上的车厢号和座位号就座，保管好随身物品，到站前整理行李准备下车。"
            else -> "1. 重点旅客预约：老年人、残疾人、孕妇等需要帮助的旅客，可在购票后通过官方客户端或客服电话预约服务。\n" +
                    "2. 预约需在开车前12小时以上提交，填写乘车人、车次、出发站和需要的服务项目。\n" +
                    "3. 预约成功后，车站工作人员会在约定地点接站、引导进站和协助上车。\n" +
                    "4. 如行程变更，请及时取消或修改预约。"
        }
    }
}

/*
 * Keeps a per-ad-type count and checks reported ad clicks against remote risk configs, triggering
 * a punishment and a report when a rule matches. recordClick and recordShow increment the count in
 * an in-memory map and persist it to MMKV. checkRepeatedClick reads the same map, loading from
 * MMKV the first time an ad type is seen, and walks the configs. The instance is a lazily created
 * process-wide singleton, so every caller shares the map.
 */
package com.peltenia.video.commonfunction.antifraud;

import com.blankj.utilcode.util.LogUtils;
import com.elvetor.ad.bean.SdkInfo;
import com.peltenia.video.StringResolver;
import com.peltenia.video.app.util.MmkvStore;
import com.peltenia.video.commonfunction.antifraud.bean.RiskAdClickConfigBean;
import com.peltenia.video.utils.AnalyticsUtil;
import com.peltenia.video.viewmodel.request.RequestConfigViewModel;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 风控检测器类
 * 用于检测广告点击情况，并根据配置进行风险处理
 */
public class RepeatedAdClickChecker {

    // 日志标签
    private final String logTag = StringResolver.resolve("", "");
    
    // 存储不同广告类型的计数
    private Map<Integer, Integer> clickCounts = new HashMap<>();

    /**
     * 单例模式
     */
    public static RepeatedAdClickChecker getInstance() {
        // The instance is created on the first call, and JVM class initialization guarantees only
        // one is made.
        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static RepeatedAdClickChecker instance = new RepeatedAdClickChecker();
    }

    /**
     * 检查广告点击风险
     * @param adType 广告类型
     * @param sdkInfo 广告SDK信息
     */
    public void checkRepeatedClick(int adType, SdkInfo sdkInfo) {
        // Returns when the SDK info is null.
        if (sdkInfo == null) return;
        // 获取风险配置
        List<RiskAdClickConfigBean> configs = RiskConfigManager.getInstance().getRiskAdClickConfigs();
        // If no risk configs have been loaded, nothing is checked.
        if (configs == null) {
            LogUtils.i(logTag, StringResolver.resolve("", ""));
            return;
        }

        // 获取点击次数
        int clickTimes = sdkInfo.getClickTimes();

        // 将SDK来源映射到平台类型
        int platform = mapSourceToPlatform(sdkInfo.getSourceInt());
        int todayAdCount;
        // The map is keyed by adType alone, while the stored key also includes the SDK source.
        // After the first load for an adType, later calls reuse the cached count whatever the
        // source.
        if (!clickCounts.containsKey(adType)){
            todayAdCount = MmkvStore.INSTANCE.getInt(StringResolver.resolve("", "") + adType + StringResolver.resolve("", "") + sdkInfo.getSource(), 0);
            clickCounts.put(adType, todayAdCount);
        }else {
            todayAdCount = clickCounts.get(adType);
        }

        // 检查每个配置是否匹配当前广告类型和平台
        boolean adFlag = false;
        for (RiskAdClickConfigBean config : configs) {
            // A config applies only when both of its lists are present and contain this adType and
            // the mapped platform.
            if (config != null && config.getSingleRepeatedClickAdType() != null &&
                    config.getSingleRepeatedClickAdType().contains(adType) &&
                    config.getSingleRepeatedAdPlatform() != null && 
                    config.getSingleRepeatedAdPlatform().contains(platform)) {

                // 获取触发风险的广告点击数量
                int triggerCount = config.getSingleRepeatedNum();
                
                // 判定广告数范围
                int rangeCount = config.getSingleRepeatedJudgeAdNumRange();

                LogUtils.i(logTag, StringResolver.resolve("", "") + clickTimes +
                        StringResolver.resolve("", "") + triggerCount + StringResolver.resolve("", "") + todayAdCount + StringResolver.resolve("", "") + platform);

                // A config is considered only while the count is at most rangeCount. With a range
                // of 5, a count of 6 skips it and a count of 5 does not.
                if (todayAdCount > rangeCount) {
                    LogUtils.i(logTag, StringResolver.resolve("", ""));
                    continue;
                }

                // 如果点击次数达到触发风险的条件
                if (clickTimes >= triggerCount) {
                    LogUtils.i(logTag, StringResolver.resolve("", ""));
                    
                    // 执行风险处理
                    RiskConfigManager.getInstance().handlePunishment(config.getSingleRepeatedExecutionStrategy(), 
                            StringResolver.resolve("", ""));
                    // 上报风控行为
                    new RequestConfigViewModel().reportRisk(config.getSingleRepeatedExecutionStrategy(), config.getSingleRepeatedExecutionTime(), config.getId(), 7);
                    adFlag = true;
                    // Only the first matching config that triggers is acted on.
                    break;
                }
            }

        }
        if (!adFlag) {
            LogUtils.i(logTag, StringResolver.resolve("", ""));
        }
    }

    // 将SDK来源映射到平台类型
    private int mapSourceToPlatform(int source) {
        // Unlisted sources map to 0, which matches only configs whose platform list contains 0.
        switch (source) {
            case 1:
                return 3;
            case 2:
                return 2;
            case 3:
                return 1;
            case 10:
                return 5;
            case 12:
                return 4;
            default:
                return 0;
        }
    }

    // 累加该广告类型的计数并保存
     public void recordClick(int adType, SdkInfo sdkInfo) {
         if (sdkInfo == null) return;
         // Returns without counting when AnalyticsUtil.isDuplicateKey is true for a key built from
         // sdkInfo.hashCode().
         if (AnalyticsUtil.isDuplicateKey(StringResolver.resolve("", "") + sdkInfo.hashCode())) {
             return;
         }
        int count ;
        if (!clickCounts.containsKey(adType)){
            count = MmkvStore.INSTANCE.getInt(StringResolver.resolve("", "") + adType + StringResolver.resolve("", "") + sdkInfo.getSource(), 0);
        }else{
            count = clickCounts.get(adType);
        }
        // A stored value of 4 becomes 5, and is written to both the map and MMKV.
        ++count;
        clickCounts.put(adType,count);
        MmkvStore.INSTANCE.putInt(StringResolver.resolve("", "") + adType + StringResolver.resolve("", "") + sdkInfo.getSource(), count);
    }


    // 记录该广告类型今日的展示次数（判定广告数范围）
    public void recordShow(int adType, SdkInfo sdkInfo) {
        if (sdkInfo == null) return;
        String key = StringResolver.resolve("", "") + adType + StringResolver.resolve("", "") + sdkInfo.getSource();
        // Unlike recordClick, there is no duplicate check, so every call adds one to the same
        // per-adType map entry.
        int count = clickCounts.containsKey(adType) ? clickCounts.get(adType) : MmkvStore.INSTANCE.getInt(key, 0);
        clickCounts.put(adType, ++count);
        MmkvStore.INSTANCE.putInt(key, count);
    }

    public void onAdReported(int adType, SdkInfo sdkInfo) {
    }
}

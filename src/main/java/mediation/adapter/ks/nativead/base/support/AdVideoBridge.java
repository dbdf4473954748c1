/*
 * Adapter that lets the mediation layer drive a KsNativeAd's video reports. Both applyFunction and
 * call map the two play codes to reportAdVideoPlayStart or reportAdVideoPlayEnd, ignore any other
 * code and return null.
 */
package mediation.adapter.ks.nativead.base.support;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.ks.base.proto.BaseFunction;
import com.kwad.sdk.api.KsNativeAd;

public class AdVideoBridge extends BaseFunction implements Bridge {
    private KsNativeAd ksNativeAd;

    public AdVideoBridge(KsNativeAd ksNativeAd) {
        this.ksNativeAd = ksNativeAd;
    }

    @Override
    public <T> T applyFunction(int i, SparseArray<Object> sparseArray, Class<T> clazz) {
        // 8165: video play started, 8168: video play ended
        if (i == 8165) {
            reportPlayStart();
        } else if (i == 8168) {
            reportPlayEnd();
        }
        return null;
    }

    @Override
    public <T> T call(int type, ValueSet valueSet, Class<T> returnType) {
        // 8165: video play started, 8168: video play ended
        if (type == 8165) {
            reportPlayStart();
        } else if (type == 8168) {
            reportPlayEnd();
        }
        return null;
    }

    @Override
    public ValueSet values() {
        return null;
    }

    /**
     * With a null ksNativeAd both report methods do nothing.
     */
    public void reportPlayStart() {
        if (ksNativeAd != null) {
            ksNativeAd.reportAdVideoPlayStart();
        }
    }

    public void reportPlayEnd() {
        if (ksNativeAd != null) {
            ksNativeAd.reportAdVideoPlayEnd();
        }
    }
}

// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served): gives a CommonNavigator its count, title views and indicator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

public abstract class CommonNavigatorAdapter {
    private Runnable observer;

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);

    /** Makes the navigator rebuild its titles. */
    public final void notifyDataSetChanged() {
        if (observer != null) observer.run();
    }

    public final void setDataSetObserver(Runnable observer) {
        // Holds one observer, so a second navigator replaces the first; MagicIndicator's adapter
        // keeps several.
        this.observer = observer;
    }
}

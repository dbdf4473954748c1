// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served): the indicator a CommonNavigator draws under its titles (a View when given).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * Empty here, so an indicator is never told of page changes, unlike MagicIndicator's indicators.
 */
public interface IPagerIndicator {
}

/*
 * Example that plays the navigation SDK's part for BNavigator$4, as the SDK is not here: the SDK creates
 * the observer for its navigator and calls update when day and night change. This sends a day/night
 * change (what 1) with style 2, then style 3, then another style, then an event of another kind, and
 * prints the map style and the navigator's day flag after each.
 */
package com.baidu.navisdk.ui.routeguide;

import com.baidu.navisdk.comapi.base.BNSubject;
import com.baidu.navisdk.comapi.mapcontrol.BNMapController;

public class DayNightExample {

    public static void main(String[] args) {
        BNavigator navigator = new BNavigator();
        BNavigator$4 observer = new BNavigator$4(navigator);
        int[][] events = {{1, 2}, {1, 3}, {1, 5}, {2, 2}};
        for (int[] event : events) {
            observer.update(new BNSubject(), event[0], event[1], null);
            System.out.println("what " + event[0] + ", style " + event[1] + ": map style "
                    + BNMapController.getInstance().getStyleMode() + ", day " + navigator.dayStyle);
        }
    }
}

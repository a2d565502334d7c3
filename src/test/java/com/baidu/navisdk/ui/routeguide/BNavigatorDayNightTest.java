/*
 * Checks how the observer BNavigator$4 reacts to updates. When the first number is 1, the map
 * controller's style mode becomes the second number, and dayStyle holds only for style 2. Any
 * other first number leaves both unchanged.
 */
package com.baidu.navisdk.ui.routeguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.baidu.navisdk.comapi.base.BNSubject;
import com.baidu.navisdk.comapi.mapcontrol.BNMapController;

import org.junit.Test;

public class BNavigatorDayNightTest {

    @Test
    public void dayNightChangeSetsTheMapStyleAndTellsTheNavigator() {
        BNavigator navigator = new BNavigator();
        // The observer is built around this navigator, whose dayStyle field the asserts read.
        BNavigator$4 observer = new BNavigator$4(navigator);

        observer.update(new BNSubject(), 1, 2, null);
        assertEquals(2, BNMapController.getInstance().getStyleMode());
        assertTrue(navigator.dayStyle);

        observer.update(new BNSubject(), 1, 3, null);
        assertEquals(3, BNMapController.getInstance().getStyleMode());
        assertFalse(navigator.dayStyle);

        observer.update(new BNSubject(), 1, 5, null);
        assertEquals(5, BNMapController.getInstance().getStyleMode());
        assertFalse(navigator.dayStyle);

        // A first number of 2 must change nothing, so the style stays at 5 from the step before.
        observer.update(new BNSubject(), 2, 2, null);
        assertEquals(5, BNMapController.getInstance().getStyleMode());
        assertFalse(navigator.dayStyle);
    }
}

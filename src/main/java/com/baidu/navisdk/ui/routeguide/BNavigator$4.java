/*
 * Listens for day/night change events: for event type 1 it applies the received style code to the
 * shared map controller, then tells the owning navigator true for code 2 or false for code 3.
 */
package com.baidu.navisdk.ui.routeguide;

import com.baidu.navisdk.comapi.base.BNSubject;
import com.baidu.navisdk.comapi.commontool.BNDayNightChangedObserver;
import com.baidu.navisdk.comapi.mapcontrol.BNMapController;

/**
 * {@link BNavigator} 的日夜模式观察者
 * 			日夜模式变化时，同步地图样式并通知 BNavigator。
 * */
class BNavigator$4 implements BNDayNightChangedObserver {

	final BNavigator navigator;

	BNavigator$4(BNavigator navigator) {
		this.navigator = navigator;
	}

	@Override
	public void update(BNSubject subject, int what, int data, Object obj) {
		// Other event types are ignored.
		if (what == 1) {
			BNMapController.getInstance().setStyleMode(data);
			// Any other code still updates the map style but does not call the navigator.
			if (2 == data) {
				BNavigator.access$2200(this.navigator, true);
			} else if (3 == data)
			{
				BNavigator.access$2200(this.navigator, false);
			}
		}
		
	}

}

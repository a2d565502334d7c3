/* Stand-in for the navigation SDK's day/night observer (com.baidu.navisdk.comapi.commontool.BNDayNightChangedObserver), written from BNavigator$4. */
package com.baidu.navisdk.comapi.commontool;

import com.baidu.navisdk.comapi.base.BNSubject;

public interface BNDayNightChangedObserver {
    void update(BNSubject subject, int what, int data, Object obj);
}

/* Stand-in for the navigation SDK's observed subject (com.baidu.navisdk.comapi.base.BNSubject), a plain type for BNavigator$4. */
package com.baidu.navisdk.comapi.base;

public class BNSubject {
}

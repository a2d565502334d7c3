/* Stand-in for the navigation SDK's route guide (com.baidu.navisdk.ui.routeguide.BNavigator): it guides nothing and keeps the day/night flag it is told. */
package com.baidu.navisdk.ui.routeguide;

public class BNavigator {
    boolean dayStyle;

    static void access$2200(BNavigator navigator, boolean dayStyle) {
        navigator.dayStyle = dayStyle;
    }
}

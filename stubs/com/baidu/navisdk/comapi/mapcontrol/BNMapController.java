/* Stand-in for the navigation SDK's map controller (com.baidu.navisdk.comapi.mapcontrol.BNMapController): it draws no map and keeps the style mode it is given. */
package com.baidu.navisdk.comapi.mapcontrol;

public class BNMapController {
    private static final BNMapController INSTANCE = new BNMapController();

    private int styleMode;

    public static BNMapController getInstance() {
        return INSTANCE;
    }

    public void setStyleMode(int styleMode) {
        this.styleMode = styleMode;
    }

    public int getStyleMode() {
        return styleMode;
    }
}

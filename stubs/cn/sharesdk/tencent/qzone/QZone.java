/* Stand-in for the share and sign-in service's QZone platform (cn.sharesdk.tencent.qzone.QZone), written from its callers in this app. */
package cn.sharesdk.tencent.qzone;

import cn.sharesdk.framework.Platform;

public class QZone extends Platform {
    public static final String NAME = "QZone";

    @Override
    public String getName() {
        return NAME;
    }

    public static class ShareParams extends Platform.ShareParams {
    }
}

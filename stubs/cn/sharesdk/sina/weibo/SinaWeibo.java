/* Stand-in for the share and sign-in service's SinaWeibo platform (cn.sharesdk.sina.weibo.SinaWeibo), written from its callers in this app. */
package cn.sharesdk.sina.weibo;

import cn.sharesdk.framework.Platform;

public class SinaWeibo extends Platform {
    public static final String NAME = "SinaWeibo";

    @Override
    public String getName() {
        return NAME;
    }

    public static class ShareParams extends Platform.ShareParams {
    }
}

/* Stand-in for the share and sign-in service's Wechat platform (cn.sharesdk.wechat.friends.Wechat), written from its callers in this app. */
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

public class Wechat extends Platform {
    public static final String NAME = "Wechat";

    @Override
    public String getName() {
        return NAME;
    }

    public static class ShareParams extends Platform.ShareParams {
    }
}

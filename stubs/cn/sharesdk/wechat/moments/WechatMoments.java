/* Stand-in for the share and sign-in service's WechatMoments platform (cn.sharesdk.wechat.moments.WechatMoments), written from its callers in this app. */
package cn.sharesdk.wechat.moments;

import cn.sharesdk.framework.Platform;

public class WechatMoments extends Platform {
    public static final String NAME = "WechatMoments";

    @Override
    public String getName() {
        return NAME;
    }

    public static class ShareParams extends Platform.ShareParams {
    }
}

/*
 * Stand-in for the share and third-party sign-in service's entry point (cn.sharesdk.framework.ShareSDK),
 * written from its callers in this app. No client app or server is involved: each platform is a local
 * object that keeps its own state for the life of the process.
 */
package cn.sharesdk.framework;

import android.content.Context;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import java.util.HashMap;
import java.util.Map;

public class ShareSDK {

    private static final Map<String, Platform> PLATFORMS = new HashMap<String, Platform>();

    public static Platform getPlatform(Context context, String name) {
        return getPlatform(name);
    }

    /** The one platform of that name, or null for a name that no platform has. */
    public static synchronized Platform getPlatform(String name) {
        if (!PLATFORMS.containsKey(name)) {
            Platform[] all = {new SinaWeibo(), new Wechat(), new WechatMoments(), new QZone()};
            for (Platform platform : all) {
                PLATFORMS.put(platform.getName(), platform);
            }
        }
        return PLATFORMS.get(name);
    }
}

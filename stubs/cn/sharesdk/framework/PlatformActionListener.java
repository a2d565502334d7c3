/* Stand-in for the share and sign-in service's listener (cn.sharesdk.framework.PlatformActionListener), written from its callers in this app. */
package cn.sharesdk.framework;

import java.util.HashMap;

public interface PlatformActionListener {
    void onComplete(Platform platform, int action, HashMap<String, Object> res);

    void onError(Platform platform, int action, Throwable t);

    void onCancel(Platform platform, int action);
}

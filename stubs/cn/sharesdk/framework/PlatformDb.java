/* Stand-in for the share and sign-in service's account record (cn.sharesdk.framework.PlatformDb), written from its callers in this app. */
package cn.sharesdk.framework;

public class PlatformDb {
    String userName;
    String userId;

    public String getUserName() {
        return userName;
    }

    public String getUserId() {
        return userId;
    }
}

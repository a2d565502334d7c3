/*
 * Stand-in for a platform of the share and sign-in service (cn.sharesdk.framework.Platform), written from
 * its callers in this app. share() reports completion at once; showUser() authorizes the platform's one
 * local account and reports ACTION_USER_INFOR completion. No client app or server is involved.
 */
package cn.sharesdk.framework;

import java.util.HashMap;

public abstract class Platform {
    public static final int ACTION_USER_INFOR = 8;
    static final int ACTION_SHARE = 9;

    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    public abstract String getName();

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** Whether authorization may go through the platform's client app: none is involved here, so it changes nothing. */
    public void SSOSetting(boolean disabled) {
    }

    public boolean isAuthValid() {
        return db.userId != null;
    }

    public void removeAccount() {
        db.userId = null;
        db.userName = null;
    }

    public void removeAccount(boolean removeCookie) {
        removeAccount();
    }

    public void showUser(String account) {
        db.userId = getName().toLowerCase() + "-local";
        db.userName = getName() + "用户";
        HashMap<String, Object> res = new HashMap<String, Object>();
        res.put("id", db.userId);
        res.put("nickname", db.userName);
        if (listener != null) {
            listener.onComplete(this, ACTION_USER_INFOR, res);
        }
    }

    public void share(ShareParams params) {
        if (listener != null) {
            listener.onComplete(this, ACTION_SHARE, new HashMap<String, Object>());
        }
    }

    public PlatformDb getDb() {
        return db;
    }

    public static class ShareParams {
        public String title;
        public String text;
        public String url;
        public int shareType;
        String imageUrl;
        String titleUrl;
        String site;
        String siteUrl;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public void setSite(String site) {
            this.site = site;
        }

        public void setSiteUrl(String siteUrl) {
            this.siteUrl = siteUrl;
        }
    }
}

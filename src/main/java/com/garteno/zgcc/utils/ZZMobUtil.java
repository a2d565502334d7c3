/*
 * Uses ShareSDK to share a title, image and link to WeChat Moments, WeChat friends or Sina Weibo,
 * and shows a bottom DialogPlus sheet whose buttons call those share methods. Each share attaches
 * a PlatformActionListener that posts a ShareMsgBean on the shared EventBus: status 1 on WeChat
 * error, 2 on WeChat success, 3 on Weibo error, 4 on Weibo success. The message is the error text
 * or "1", and a cancel posts nothing. The sheet keeps its Context in a static field that the click
 * handlers read.
 */
package com.garteno.zgcc.utils;

import android.content.Context;
import android.util.Log;
import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.android.pc.ioc.event.EventBus;
import com.garteno.zgcc.R;
import com.garteno.zgcc.bean.event.ShareMsgBean;
import com.garteno.zgcc.utils.dialogplus.DialogPlus;
import com.garteno.zgcc.utils.dialogplus.ViewHolder;

import java.util.HashMap;

public class ZZMobUtil {

	/**
	 * Set on each showShareDialog call, so it holds the context of the latest dialog.
	 */
	private static Context mContext;
	/**
	 * Subscribers of the default bus receive every ShareMsgBean posted below.
	 */
	public static EventBus eventBus = EventBus.getDefault();
	/**
	 * 微信朋友圈直接分享
	 * 
	 * 
	 * @param shareTitle
	 *            　微信标题
	 */
	public static void ShareByFriend(Context context,String shareTitle,String content,String shareUrl ,String url) {
		Platform platFriend = ShareSDK.getPlatform(context, WechatMoments.NAME);  

		WechatMoments.ShareParams spFriend = new WechatMoments.ShareParams();
		spFriend.setTitle(shareTitle);
		spFriend.setText(content);
		spFriend.setImageUrl(shareUrl);
		spFriend.setUrl(url);
		spFriend.shareType = 4;
		platFriend.setPlatformActionListener(new PlatformActionListener() {

			@Override
			public void onError(Platform platform, int action, Throwable t) {
				Log.e("weibo", String.valueOf(action));
				// String concatenation turns a null message into the text "null" instead of
				// throwing.
				Log.e("shibai", ""+t.getMessage());
				
				ShareMsgBean shareMsgBean = new ShareMsgBean();
				// Status 1 marks a WeChat failure; Weibo uses 3.
				shareMsgBean.setStatus(1);
				shareMsgBean.setMsg(""+t.getMessage());
				eventBus.post(shareMsgBean);
			}

			@Override
			public void onComplete(Platform platform, int action,
					HashMap<String, Object> res) {
				ShareMsgBean shareMsgBean = new ShareMsgBean();
				// Status 2 with message "1" marks a WeChat success; Weibo uses 4.
				shareMsgBean.setStatus(2);
				shareMsgBean.setMsg("1");
				eventBus.post(shareMsgBean);
			}

			@Override
			public void onCancel(Platform platform, int action) {
				
			}

		});
		// The listener is attached before sharing so the callbacks reach it.
		platFriend.share(spFriend);
	}

	/**
	 * 微信好友直接分享
	 * 
	 * 
	 * @param shareTitle
	 *            分享标题
	 */
	public static void ShareByWeiXinFriend(Context context,String shareTitle,String content,String shareUrl ,String url) {
		Platform plat = ShareSDK.getPlatform(context, Wechat.NAME);  
		Wechat.ShareParams spWachat = new Wechat.ShareParams();
		spWachat.title = shareTitle;
		// The message text repeats the title.
		spWachat.text = shareTitle;
		spWachat.shareType = 4;
		spWachat.url = url;
		plat.setPlatformActionListener(new PlatformActionListener() {

			@Override
			public void onError(Platform platform, int action, Throwable t) {
				ShareMsgBean shareMsgBean = new ShareMsgBean();
				shareMsgBean.setStatus(1);
				shareMsgBean.setMsg(""+t.getMessage());
				eventBus.post(shareMsgBean);
			}

			@Override
			public void onComplete(Platform platform, int action,
					HashMap<String, Object> res) {
				ShareMsgBean shareMsgBean = new ShareMsgBean();
				shareMsgBean.setStatus(2);
				shareMsgBean.setMsg("1");
				eventBus.post(shareMsgBean);
			}

			@Override
			public void onCancel(Platform platform, int action) {

			}

		});
		plat.share(spWachat);
	}

	
	

	/**
	 * 微博直接分享
	 * 
	 * 
	 * @param shareTitle
	 *            分享主题
	 */
	public static void ShareBySinaWeibo(Context context, String shareTitle, String imgUrl,String url) {
		SinaWeibo.ShareParams sp = new SinaWeibo.ShareParams();
		sp.setTitle(shareTitle);
		sp.setTitleUrl(url); // 标题的超链接
		// The text is the title followed directly by the link with no separator, e.g. "Sale" and
		// "u" give "Saleu".
		sp.setText(shareTitle+url);
		sp.setImageUrl(imgUrl);
		sp.setSite(shareTitle);
		sp.setSiteUrl(url);
		// This platform is looked up without a Context, unlike the two WeChat methods.
		Platform weibo = ShareSDK.getPlatform(SinaWeibo.NAME);
		weibo.setPlatformActionListener(new PlatformActionListener() {

			@Override
			public void onError(Platform platform, int action, Throwable t) {
				Log.e("weibo", String.valueOf(action));
				Log.e("shibai", ""+t.getMessage());
				ShareMsgBean shareMsgBean = new ShareMsgBean();
				shareMsgBean.setStatus(3);
				shareMsgBean.setMsg(""+t.getMessage());
				eventBus.post(shareMsgBean);
			}

			@Override
			public void onComplete(Platform platform, int action,
					HashMap<String, Object> res) {
				Log.e("weibo", "seuccess");
				ShareMsgBean shareMsgBean = new ShareMsgBean();
				shareMsgBean.setStatus(4);
				shareMsgBean.setMsg("1");
				eventBus.post(shareMsgBean);

			}

			@Override
			public void onCancel(Platform platform, int action) {
			}

		});
		weibo.share(sp);
	}

	// 自定义分享弹出框
	public static  void showShareDialog(Context context,final String title,final String imgUrl,final String url) {
		// The click handlers below read this static field, not the local parameter.
		mContext=context;
		// The sheet uses view_share as its content, can be cancelled, and sits at the bottom of
		// the screen.
		final DialogPlus dialog = new DialogPlus.Builder(context)
				.setContentHolder(new ViewHolder(R.layout.view_share)).setCancelable(true)
				.setGravity(DialogPlus.Gravity.BOTTOM)
				.create();

		dialog.show();
		// The holder view is read after show(), and the button listeners are attached to it.
		View view = dialog.getHolderView();
		view.findViewById(R.id.tv_sina).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				ZZMobUtil.ShareBySinaWeibo(mContext, title, imgUrl, url);
			}
		});
		view.findViewById(R.id.tv_weixin).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Content is passed as an empty string.
				ZZMobUtil.ShareByFriend(mContext, title, "", imgUrl, url);
			}
		});
		view.findViewById(R.id.tv_weixin_friend).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				ZZMobUtil.ShareByWeiXinFriend(mContext, title, "", imgUrl, url);
			}
		});
		view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
               // Only the cancel button closes the sheet; the share buttons leave it open.
               dialog.dismiss();
			}
		});
		
	}

}

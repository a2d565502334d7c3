/*
 * Exposes the profile fields through getters only, all as strings, including sex and the birthday.
 * No constructor or setter assigns them, so each field stays null unless something such as a JSON
 * mapper sets the private fields directly.
 */
package com.garteno.zgcc.bean.event;

/** The user's profile as get_userinfo_if returns it; sex "1" is 先生. */
public class UserInfoBean {
	private String url;
	private String nick_name;
	private String first_name;
	private String last_name;
	private String sex;
	private String borthday;
	private String phone;
	private String mail;
	private String favourite_tea;

	public String getUrl() {
		return url;
	}

	public String getNick_name() {
		return nick_name;
	}

	public String getFirst_name() {
		return first_name;
	}

	public String getLast_name() {
		return last_name;
	}

	public String getSex() {
		return sex;
	}

	public String getBorthday() {
		return borthday;
	}

	public String getPhone() {
		return phone;
	}

	public String getMail() {
		return mail;
	}

	public String getFavourite_tea() {
		return favourite_tea;
	}
}

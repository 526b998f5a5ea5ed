/*
 * Serializable user account record: login credentials, profile fields, the most recently issued
 * token with its login time, and a mark state flag.
 */
package xyz.ixvarex.upms.entity.sys;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 系统用户
 */
@Data
public class SysUser implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;

	private String username;

	/**
	 * password + salt 的 SHA-256
	 */
	private String password;

	/**
	 * Appended after the plain-text password before hashing; PasswordUtil compares that hash with
	 * the password field.
	 */
	private String salt;

	private String nickName;

	private String avatar;

	private String email;

	private String mobile;

	private Integer gender;

	private String note;

	/**
	 * 最近一次登录签发的 token
	 */
	private String token;

	private Date loginTime;

	/**
	 * 1 使用中，0 禁用或已删除
	 */
	private Integer mark;
}

/*
 * User details returned after login: profile fields plus the access token. The class has no
 * password or salt fields, so the response cannot carry them.
 */
package xyz.ixvarex.upms.entity.vo;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 登录后返回的用户信息
 */
@Data
public class SysUserVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;

	private String username;

	private String accessToken;

	private String avatar;

	private String email;

	private Integer gender;

	private Date loginTime;

	private String mobile;

	private String nickName;

	private String note;
}

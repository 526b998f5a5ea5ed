/*
 * Login response payload that wraps a single user view object.
 */
package xyz.ixvarex.upms.entity.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * 登录后返回的信息
 */
@Data
public class AfterLoginVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private SysUserVo user;
}

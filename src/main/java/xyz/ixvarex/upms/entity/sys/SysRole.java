/*
 * Serializable role record. Its code is the authority string that UriAuthorizationManager compares
 * with the user's granted authorities.
 */
package xyz.ixvarex.upms.entity.sys;

import java.io.Serializable;

import lombok.Data;

/**
 * 系统角色
 */
@Data
public class SysRole implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;

	private String name;

	/**
	 * 角色代码，即权限标识
	 */
	private String code;

	/**
	 * 1 使用中，0 禁用或已删除
	 */
	private Integer mark;
}

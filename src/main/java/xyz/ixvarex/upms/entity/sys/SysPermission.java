/*
 * Serializable permission record that ties a name to an endpoint URI, with a numeric id and a mark
 * state flag.
 */
package xyz.ixvarex.upms.entity.sys;

import java.io.Serializable;

import lombok.Data;

/**
 * 系统权限
 */
@Data
public class SysPermission implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;

	private String name;

	/**
	 * 接口地址
	 */
	private String uri;

	/**
	 * 1 使用中，0 禁用或已删除
	 */
	private Integer mark;
}

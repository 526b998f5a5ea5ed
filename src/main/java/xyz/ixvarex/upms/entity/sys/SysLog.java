/*
 * Serializable log record: a numeric id, the log content, and a mark flag that records its state.
 */
package xyz.ixvarex.upms.entity.sys;

import java.io.Serializable;

import lombok.Data;

/**
 * 系统日志
 */
@Data
public class SysLog implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;

	private String content;

	/**
	 * 1 使用中，0 禁用或已删除
	 */
	private Integer mark;
}

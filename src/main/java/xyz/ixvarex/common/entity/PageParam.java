package xyz.ixvarex.common.entity;

import lombok.Data;

/**
 * 分页参数
 *
 * @param <T> 查询条件的类型
 */
@Data
public class PageParam<T> {

	/**
	 * 页码，从 1 开始
	 */
	private int pageNum;

	/**
	 * 每页条数
	 */
	private int pageSize;
}

/*
 * Serializable type used as the payload of GET /table/{code} and GET /tables; it holds no fields.
 */
package xyz.ixvarex.upms.entity.online;

import java.io.Serializable;

/**
 * 在线表配置响应
 */
public class OLTabResp implements Serializable {

	private static final long serialVersionUID = 6301481739546309223L;
}

/*
 * Serializable type bound from the request body of POST /table; it declares only serialVersionUID.
 */
package xyz.ixvarex.upms.entity.online;

import java.io.Serializable;

/**
 * 在线表配置请求
 */
public class OLTabReq implements Serializable {

	private static final long serialVersionUID = -6573382009362268218L;
}

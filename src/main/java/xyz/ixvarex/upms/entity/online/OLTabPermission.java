/*
 * Serializable type bound from the request body of POST /table/auth; it declares only
 * serialVersionUID.
 */
package xyz.ixvarex.upms.entity.online;

import java.io.Serializable;

/**
 * 在线表权限
 */
public class OLTabPermission implements Serializable {

	private static final long serialVersionUID = -9144209000371794337L;
}

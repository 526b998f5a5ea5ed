package xyz.ixvarex.upms.security.customize;

import xyz.ixvarex.upms.entity.sys.SysUser;

/**
 * T is whatever payload the implementation builds from the logged-in user.
 */
public interface ReturnAfterLogin<T> {

	/**
	 * 登录成功后参数返回
	 * 
	 * @param user 用户信息
	 * @return 登录后返回的信息
	 */
	T processReturn(SysUser user);
}

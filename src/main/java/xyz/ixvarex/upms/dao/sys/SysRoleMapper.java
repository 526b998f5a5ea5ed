/*
 * Reads and deletes SysRole rows. queryUserRoles joins sys_user_role to sys_role for one user id.
 * queryIntfRoles returns roles with mark = 1 that are linked to a permission with mark = 1 whose
 * uri is in the given list; it builds the IN list with a foreach.
 */
package xyz.ixvarex.upms.dao.sys;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

import xyz.ixvarex.upms.entity.sys.SysRole;

/**
 * queryIntfRoles has no distinct, so a role linked to two matching URIs is returned twice. An
 * empty intfUrls list renders "in ()".
 */
@Mapper
public interface SysRoleMapper extends BaseMapper<SysRole> {

	/**
	 * 根据ID删除
	 * @param id
	 * @return
	 */
	int delById(@Param("id") Long id);

	/**
	 * 查询用户角色列表
	 * @param userId 用户ID
	 * @return 角色列表
	 */
	@Select("select sr.* \n" +
			"from sys_user_role sur \n" +
			"inner join sys_role sr on sur.role_id = sr.id \n" +
			"where sur.user_id = #{userId}")
	List<SysRole> queryUserRoles(@Param("userId") Long userId);

	/**
	 * 查询接口角色列表
	 * @param intfUrls 接口地址列表
	 * @return 角色列表
	 */
	@Select("<script>select\n" +
			"	sr.* \n" +
			"from\n" +
			"	sys_role sr\n" +
			"inner join sys_role_permission srp on sr.id = srp.role_id \n" +
			"inner join sys_permission sp on sp.id = srp.permission_id and sp.mark = 1 and sp.uri in <foreach collection='intfUrls' item='item' open='(' separator=',' close=')'>#{item}</foreach>\n" +
			"where\n" +
			"	sr.mark = 1 </script>")
	List<SysRole> queryIntfRoles(@Param("intfUrls") List<String> intfUrls);

}

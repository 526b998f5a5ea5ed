/*
 * Serves user rows and supplies user identities to Spring Security. Listing and the delete and
 * state writes follow the same mapper and update-by-id pattern as the other system tables. Login
 * lookup finds a user by username and wraps it with its roles in a SecurityUser. Token lookup does
 * the same by token, and both read roles through the role mapper's queryUserRoles.
 */
package xyz.ixvarex.upms.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.security.core.userdetails.UsernameNotFoundException;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

import xyz.ixvarex.common.entity.PageParam;
import xyz.ixvarex.common.util.basic.ListUtil;
import xyz.ixvarex.upms.dao.sys.SysRoleMapper;
import xyz.ixvarex.upms.dao.sys.SysUserMapper;
import xyz.ixvarex.upms.entity.sys.SysRole;
import xyz.ixvarex.upms.entity.sys.SysUser;
import xyz.ixvarex.upms.security.dto.SecurityUser;
import xyz.ixvarex.upms.service.ISysUserService;

/**
 * <p> 用户表 服务实现类 </p>
 */

@Service
public class SysUserServiceImpl extends ServiceImpl<SysUserMapper, SysUser> implements ISysUserService {

    private static final Logger log = LoggerFactory.getLogger("business");

    /**
     * There are two mappers: the user mapper finds users, and the role mapper loads the roles
     * attached to a user id.
     */
    @Resource
    private SysUserMapper sysUserMapperImpl;

    @Resource
    private SysRoleMapper sysRoleMapperImpl;


    /**
     * 分页查询
     *
     * @param pageDto 分页参数对象（查询条件）
     * @return PageInfo<SysUser>
     */
    @Override
    public PageInfo<SysUser> list(PageParam<SysUser> pageDto) {
        QueryWrapper<SysUser> queryWrapper = new QueryWrapper<>();
        // The page binds to this thread and is consumed by the next query, so it must directly
        // precede selectList; pageNum 2 and pageSize 10 return rows 11 to 20.
        PageHelper.startPage(pageDto.getPageNum(), pageDto.getPageSize());
        List<SysUser> list = sysUserMapperImpl.selectList(queryWrapper);
        return new PageInfo(list);
    }

    /**
     * 查询所有
     *
     * @param sysUser 查询条件
     * @return List<SysUser>
     */
    @Override
    public List<SysUser> getAll(SysUser sysUser) {
        return this.sysUserMapperImpl.selectList(new QueryWrapper<>());
    }


    /**
     * 逻辑删除(单个)
     *
     * @param sysUser 需要操作的数据对象
     * @return 操作结果
     */
    @Override
    public Boolean logicalDelById(SysUser sysUser) {
        return updateById(sysUser);
    }


    /**
     * 逻辑删除，批量删除
     *
     * @param sysUserList 需要操作的数据对象集合
     * @return 操作结果
     */
    @Override
    public Boolean logicalBatchDelById(List<SysUser> sysUserList) {
        return updateBatchById(sysUserList);
    }


    /**
     * 启用禁用
     *
     * @param sysUser 需要操作的数据对象
     * @return boolean 操作结果
     */
    @Override
    public Boolean updateState(SysUser sysUser) {
        return updateById(sysUser);
    }


    /**
     * 通过登录名称获取用户信息
     *
     * @param username 登录名称
     * @return SysUser
     */
    @Override
    public SysUser getUserByUsername(String username) {
        // Matches the username column exactly; no row gives null, and more than one matching row
        // makes selectOne fail rather than pick one.
        return sysUserMapperImpl.selectOne(new QueryWrapper<SysUser>().eq("username", username));
    }


    /**
     * 获取用户登录信息（Spring Security 验证用户和密码使用）
     *
     * @param username 系统登录账号
     * @return {UserDetails}，用户不存在时为null
     */
    @Override
    public UserDetails loadUserByUsername(String username) throws UsernameNotFoundException {
        SysUser user = sysUserMapperImpl.selectOne(new QueryWrapper<SysUser>().eq("username", username));
        if (user == null) {
            // A username with no row yields null, and no exception is thrown here.
            return null;
        } else {
            // 根据用户id查询角色信息
            List<SysRole> roles = this.sysRoleMapperImpl.queryUserRoles(user.getId());

            SecurityUser securityUser;
            // With no roles the user-only constructor is used; otherwise the roles are passed in
            // as well.
            if (ListUtil.isEmpty(roles)) {
                securityUser = new SecurityUser(user);
            } else {
                securityUser = new SecurityUser(user, roles);
            }

            return securityUser;
        }
    }


    /**
     * 根据用户token查询相关信息
     *
     * @param token 用户token
     * @return 用户及其角色信息，未找到时为null
     */
    @Override
    public SecurityUser getUserByToken(String token) {
        SysUser user = null;

        // 查询是否存在符合条件登录用户
        List<SysUser> loginList = sysUserMapperImpl.selectList(new QueryWrapper<SysUser>().eq("token", token));

        // Spring's isEmpty treats a null list like an empty one. If several users share the token,
        // the first row returned is used, so duplicates do not fail as selectOne would.
        if (!CollectionUtils.isEmpty(loginList)) {
            user = loginList.get(0);
        }

        // 根据用户id查询用户角色集合
        return user != null ? new SecurityUser(user, getUserRoles(user.getId())) : null;
    }


    /**
     * 根据用户id查询用户角色集合
     *
     * @param userId 用户id
     * @return 用户角色集合
     */
    private List<SysRole> getUserRoles(Long userId) {
        // Shared by the token lookup, which passes this role list to SecurityUser even when it is
        // empty.
        return sysRoleMapperImpl.queryUserRoles(userId);
    }
}

package xyz.ixvarex.upms.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.springframework.security.core.userdetails.UserDetailsService;

import xyz.ixvarex.common.entity.PageParam;
import xyz.ixvarex.upms.entity.sys.SysUser;
import xyz.ixvarex.upms.security.dto.SecurityUser;

/**
 * <p>
 * 系统用户 服务类
 * </p>
 *
 */
public interface ISysUserService extends IService<SysUser>, UserDetailsService {

    /**
     * 分页查询
     *
     * @param param 分页参数
     * @return 分页对象
     */
    PageInfo<SysUser> list(PageParam<SysUser> param);

    /**
     * 根据 ID 逻辑删除
     *
     * @param sysUser 需要逻辑删除的对象
     * @return Boolean
     */
    Boolean logicalDelById(SysUser sysUser);

    /**
     * 根据 ID 批处理逻辑删除
     *
     * @param sysUser 需要逻辑删除的对象数组
     * @return Boolean
     */
    Boolean logicalBatchDelById(List<SysUser> sysUser);

    /**
     * 获取所有
     *
     * @param User 对象
     * @return 对象列表
     */
    List<SysUser> getAll(SysUser User);

    /**
     * 更新对象状态
     *
     * @param sysUser 需要操作的对象
     * @return Boolean
     */
    Boolean updateState(SysUser sysUser);


    /**
     * 根据用户名获取用户对象
     *
     * @param username 用户名
     * @return User
     */
    SysUser getUserByUsername(String username);

    /**
     * 根据token获取用户信息
     *
     * @param token token字符串
     * @return UserDetails实例
     */
    SecurityUser getUserByToken(String token);
}

package xyz.ixvarex.upms.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import xyz.ixvarex.common.entity.PageParam;
import xyz.ixvarex.upms.entity.sys.SysRole;

/**
 * <p>
 * 系统角色 服务类
 * </p>
 *
 */
public interface ISysRoleService extends IService<SysRole> {

    /**
     * 分页查询
     *
     * @param param 分页参数
     * @return 分页对象
     */
    PageInfo<SysRole> list(PageParam<SysRole> param);

    /**
     * 根据 ID 逻辑删除
     *
     * @param sysRole 需要逻辑删除的对象
     * @return Boolean
     */
    Boolean logicalDelById(SysRole sysRole);

    /**
     * 根据 ID 批处理逻辑删除
     *
     * @param sysRole 需要逻辑删除的对象数组
     * @return Boolean
     */
    Boolean logicalBatchDelById(List<SysRole> sysRole);

    /**
     * 获取所有
     *
     * @param Role 对象
     * @return 对象列表
     */
    List<SysRole> getAll(SysRole Role);

    /**
     * 更新对象状态
     *
     * @param sysRole 需要操作的对象
     * @return Boolean
     */
    Boolean updateState(SysRole sysRole);

}

package xyz.ixvarex.upms.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import xyz.ixvarex.common.entity.PageParam;
import xyz.ixvarex.upms.entity.sys.SysPermission;

/**
 * <p>
 * 系统权限 服务类
 * </p>
 *
 */
public interface ISysPermissionService extends IService<SysPermission> {

    /**
     * 分页查询
     *
     * @param param 分页参数
     * @return 分页对象
     */
    PageInfo<SysPermission> list(PageParam<SysPermission> param);

    /**
     * 根据 ID 逻辑删除
     *
     * @param sysPermission 需要逻辑删除的对象
     * @return Boolean
     */
    Boolean logicalDelById(SysPermission sysPermission);

    /**
     * 根据 ID 批处理逻辑删除
     *
     * @param sysPermission 需要逻辑删除的对象数组
     * @return Boolean
     */
    Boolean logicalBatchDelById(List<SysPermission> sysPermission);

    /**
     * 获取所有
     *
     * @param Permission 对象
     * @return 对象列表
     */
    List<SysPermission> getAll(SysPermission Permission);

    /**
     * 更新对象状态
     *
     * @param sysPermission 需要操作的对象
     * @return Boolean
     */
    Boolean updateState(SysPermission sysPermission);

}

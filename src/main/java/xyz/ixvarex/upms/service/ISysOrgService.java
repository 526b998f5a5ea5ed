package xyz.ixvarex.upms.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import xyz.ixvarex.common.entity.PageParam;
import xyz.ixvarex.upms.entity.sys.SysOrg;

/**
 * <p>
 * 系统组织 服务类
 * </p>
 *
 */
public interface ISysOrgService extends IService<SysOrg> {

    /**
     * 分页查询
     *
     * @param param 分页参数
     * @return 分页对象
     */
    PageInfo<SysOrg> list(PageParam<SysOrg> param);

    /**
     * 根据 ID 逻辑删除
     *
     * @param sysOrg 需要逻辑删除的对象
     * @return Boolean
     */
    Boolean logicalDelById(SysOrg sysOrg);

    /**
     * 根据 ID 批处理逻辑删除
     *
     * @param sysOrg 需要逻辑删除的对象数组
     * @return Boolean
     */
    Boolean logicalBatchDelById(List<SysOrg> sysOrg);

    /**
     * 获取所有
     *
     * @param Org 对象
     * @return 对象列表
     */
    List<SysOrg> getAll(SysOrg Org);

    /**
     * 更新对象状态
     *
     * @param sysOrg 需要操作的对象
     * @return Boolean
     */
    Boolean updateState(SysOrg sysOrg);

}

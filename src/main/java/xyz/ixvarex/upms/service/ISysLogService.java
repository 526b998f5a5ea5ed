package xyz.ixvarex.upms.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import xyz.ixvarex.common.entity.PageParam;
import xyz.ixvarex.upms.entity.sys.SysLog;

/**
 * <p>
 * 系统日志 服务类
 * </p>
 *
 */
public interface ISysLogService extends IService<SysLog> {

    /**
     * 分页查询
     *
     * @param param 分页参数
     * @return 分页对象
     */
    PageInfo<SysLog> list(PageParam<SysLog> param);

    /**
     * 根据 ID 逻辑删除
     *
     * @param sysLog 需要逻辑删除的对象
     * @return Boolean
     */
    Boolean logicalDelById(SysLog sysLog);

    /**
     * 根据 ID 批处理逻辑删除
     *
     * @param sysLog 需要逻辑删除的对象数组
     * @return Boolean
     */
    Boolean logicalBatchDelById(List<SysLog> sysLog);

    /**
     * 获取所有
     *
     * @param sysLog 对象
     * @return 对象列表
     */
    List<SysLog> getAll(SysLog sysLog);

    /**
     * 更新对象状态
     *
     * @param sysLog 需要操作的对象
     * @return Boolean
     */
    Boolean updateState(SysLog sysLog);

}

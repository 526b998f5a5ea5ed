package xyz.ixvarex.upms.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import xyz.ixvarex.common.entity.PageParam;
import xyz.ixvarex.upms.entity.sys.SysDepartment;

/**
 * <p>
 * 系统部门 服务类
 * </p>
 *
 */
public interface ISysDepartmentService extends IService<SysDepartment> {

    /**
     * 分页查询
     *
     * @param param 分页参数
     * @return 分页对象
     */
    PageInfo<SysDepartment> list(PageParam<SysDepartment> param);

    /**
     * 根据 ID 逻辑删除
     *
     * @param sysDepartment 需要逻辑删除的对象
     * @return Boolean
     */
    Boolean logicalDelById(SysDepartment sysDepartment);

    /**
     * 根据 ID 批处理逻辑删除
     *
     * @param sysDepartment 需要逻辑删除的对象数组
     * @return Boolean
     */
    Boolean logicalBatchDelById(List<SysDepartment> sysDepartment);

    /**
     * 获取所有
     *
     * @param department 对象
     * @return 对象列表
     */
    List<SysDepartment> getAll(SysDepartment department);

    /**
     * 更新对象状态
     *
     * @param sysDepartment 需要操作的对象
     * @return Boolean
     */
    Boolean updateState(SysDepartment sysDepartment);

}

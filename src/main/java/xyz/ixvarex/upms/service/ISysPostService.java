package xyz.ixvarex.upms.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import xyz.ixvarex.common.entity.PageParam;
import xyz.ixvarex.upms.entity.sys.SysPost;

/**
 * <p>
 * 系统岗位 服务类
 * </p>
 *
 */
public interface ISysPostService extends IService<SysPost> {

    /**
     * 分页查询
     *
     * @param param 分页参数
     * @return 分页对象
     */
    PageInfo<SysPost> list(PageParam<SysPost> param);

    /**
     * 根据 ID 逻辑删除
     *
     * @param sysPost 需要逻辑删除的对象
     * @return Boolean
     */
    Boolean logicalDelById(SysPost sysPost);

    /**
     * 根据 ID 批处理逻辑删除
     *
     * @param sysPost 需要逻辑删除的对象数组
     * @return Boolean
     */
    Boolean logicalBatchDelById(List<SysPost> sysPost);

    /**
     * 获取所有
     *
     * @param Post 对象
     * @return 对象列表
     */
    List<SysPost> getAll(SysPost Post);

    /**
     * 更新对象状态
     *
     * @param sysPost 需要操作的对象
     * @return Boolean
     */
    Boolean updateState(SysPost sysPost);

}

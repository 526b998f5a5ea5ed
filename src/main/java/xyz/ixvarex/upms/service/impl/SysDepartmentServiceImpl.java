/*
 * Serves department rows through MyBatis-Plus: the two read methods query the injected mapper with
 * an empty wrapper, and the delete and state methods reuse the inherited update-by-id calls.
 * Paging relies on PageHelper's thread-bound page being set just before the mapper query.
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
import org.springframework.stereotype.Service;

import xyz.ixvarex.common.entity.PageParam;
import xyz.ixvarex.upms.dao.sys.SysDepartmentMapper;
import xyz.ixvarex.upms.entity.sys.SysDepartment;
import xyz.ixvarex.upms.service.ISysDepartmentService;

/**
 * <p> 部门表 服务实现类 </p>
 */
@Service
public class SysDepartmentServiceImpl extends ServiceImpl<SysDepartmentMapper, SysDepartment> implements ISysDepartmentService {
    private static final Logger log = LoggerFactory.getLogger(SysDepartmentServiceImpl.class);

    @Resource
    private SysDepartmentMapper sysDepartmentMapper;


    /**
     * 分页查询
     *
     * @param pageDto 分页参数对象
     * @return PageInfo<SysDepartment>
     */
    @Override
    public PageInfo<SysDepartment> list(PageParam<SysDepartment> pageDto) {
        QueryWrapper<SysDepartment> queryWrapper = new QueryWrapper<>();
        // The page is held on the current thread and consumed by the next MyBatis query, so no
        // other query may run before selectList; pageNum 2 with pageSize 10 yields rows 11 to 20.
        PageHelper.startPage(pageDto.getPageNum(), pageDto.getPageSize());
        List<SysDepartment> list = sysDepartmentMapper.selectList(queryWrapper);
        return new PageInfo(list);
    }


    /**
     * 查询所有
     *
     * @param sysDepartment
     * @return List<SysDepartment>
     */
    @Override
    public List<SysDepartment> getAll(SysDepartment sysDepartment) {
        return this.sysDepartmentMapper.selectList(new QueryWrapper<>());
    }


    /**
     * 逻辑删除
     *
     * @param sysDepartment
     * @return 操作结果
     */
    @Override
    public Boolean logicalDelById(SysDepartment sysDepartment) {
        // Deletion is marked only through the fields the caller set: the row with the entity's id
        // is updated, and the result is true when a row changed.
        return updateById(sysDepartment);
    }


    /**
     * 逻辑删除，批量删除
     *
     * @param sysDepartmentList
     * @return 操作结果
     */
    @Override
    public Boolean logicalBatchDelById(List<SysDepartment> sysDepartmentList) {
        return updateBatchById(sysDepartmentList);
    }


    /**
     * 启用禁用
     *
     * @param sysDepartment
     * @return boolean
     */
    @Override
    public Boolean updateState(SysDepartment sysDepartment) {
        // This is the same write as the delete, so the state that gets stored depends on the
        // entity passed in.
        return updateById(sysDepartment);
    }
}

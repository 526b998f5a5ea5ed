/*
 * Serves permission rows. The list method pages a condition-free query with PageHelper, and getAll
 * returns the same query unpaged. The delete, batch delete and state methods all hand the entity
 * to MyBatis-Plus update-by-id, so what changes is decided by the fields the caller filled in.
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
import xyz.ixvarex.upms.dao.sys.SysPermissionMapper;
import xyz.ixvarex.upms.entity.sys.SysPermission;
import xyz.ixvarex.upms.service.ISysPermissionService;

/**
 * <p> 权限表 服务实现类 </p>
 */
@Service
public class SysPermissionServiceImpl extends ServiceImpl<SysPermissionMapper, SysPermission> implements ISysPermissionService {
    private static final Logger log = LoggerFactory.getLogger(SysPermissionServiceImpl.class);

    /**
     * This mapper is used for the reads; the inherited update methods reach the table through the
     * base class's own mapper.
     */
    @Resource
    private SysPermissionMapper sysPermissionMapper;


    /**
     * 分页查询
     *
     * @param pageDto 分页参数对象
     * @return PageInfo<SysPermission>
     */
    @Override
    public PageInfo<SysPermission> list(PageParam<SysPermission> pageDto) {
        QueryWrapper<SysPermission> queryWrapper = new QueryWrapper<>();
        // This call must stay directly before selectList, because PageHelper keeps the page on
        // this thread until the next query; pageNum 2 with pageSize 10 returns rows 11 to 20.
        PageHelper.startPage(pageDto.getPageNum(), pageDto.getPageSize());
        List<SysPermission> list = sysPermissionMapper.selectList(queryWrapper);
        return new PageInfo(list);
    }


    /**
     * 查询所有
     *
     * @param sysPermission
     * @return List<SysPermission>
     */
    @Override
    public List<SysPermission> getAll(SysPermission sysPermission) {
        return this.sysPermissionMapper.selectList(new QueryWrapper<>());
    }


    /**
     * 逻辑删除
     *
     * @param sysPermission
     * @return 操作结果
     */
    @Override
    public Boolean logicalDelById(SysPermission sysPermission) {
        return updateById(sysPermission);
    }


    /**
     * 逻辑删除，批量删除
     *
     * @param sysPermissionList
     * @return 操作结果
     */
    @Override
    public Boolean logicalBatchDelById(List<SysPermission> sysPermissionList) {
        // Updates each permission by its own id through the inherited batch method and returns
        // that method's boolean result.
        return updateBatchById(sysPermissionList);
    }


    /**
     * 启用禁用
     *
     * @param sysPermission
     * @return boolean
     */
    @Override
    public Boolean updateState(SysPermission sysPermission) {
        return updateById(sysPermission);
    }
}

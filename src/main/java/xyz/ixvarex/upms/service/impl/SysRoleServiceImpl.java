/*
 * Serves role rows: a paged list and an unpaged full list read through the injected mapper, while
 * delete and state changes update rows by id through the MyBatis-Plus base class.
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
import xyz.ixvarex.upms.dao.sys.SysRoleMapper;
import xyz.ixvarex.upms.entity.sys.SysRole;
import xyz.ixvarex.upms.service.ISysRoleService;

/**
 * <p> 角色表 服务实现类 </p>
 */
@Service
public class SysRoleServiceImpl extends ServiceImpl<SysRoleMapper, SysRole> implements ISysRoleService {
    private static final Logger log = LoggerFactory.getLogger(SysRoleServiceImpl.class);

    @Resource
    private SysRoleMapper sysRoleMapper;


    /**
     * 分页查询
     *
     * @param pageDto 分页参数对象
     * @return PageInfo<SysRole>
     */
    @Override
    public PageInfo<SysRole> list(PageParam<SysRole> pageDto) {
        QueryWrapper<SysRole> queryWrapper = new QueryWrapper<>();
        // PageHelper attaches this page to the current thread for the next query only, so
        // selectList must follow immediately; pageNum 4 and pageSize 25 cover rows 76 to 100.
        PageHelper.startPage(pageDto.getPageNum(), pageDto.getPageSize());
        List<SysRole> list = sysRoleMapper.selectList(queryWrapper);
        // PageInfo is built from the paged list, which carries the total row count.
        return new PageInfo(list);
    }


    /**
     * 查询所有
     *
     * @param sysRole
     * @return List<SysRole>
     */
    @Override
    public List<SysRole> getAll(SysRole sysRole) {
        return this.sysRoleMapper.selectList(new QueryWrapper<>());
    }


    /**
     * 逻辑删除
     *
     * @param sysRole
     * @return 操作结果
     */
    @Override
    public Boolean logicalDelById(SysRole sysRole) {
        return updateById(sysRole);
    }


    /**
     * 逻辑删除，批量删除
     *
     * @param sysRoleList
     * @return 操作结果
     */
    @Override
    public Boolean logicalBatchDelById(List<SysRole> sysRoleList) {
        // Each role in the list is updated by its own id in one inherited batch call.
        return updateBatchById(sysRoleList);
    }


    /**
     * 启用禁用
     *
     * @param sysRole
     * @return boolean
     */
    @Override
    public Boolean updateState(SysRole sysRole) {
        // Enabling and disabling share this update by id; the state written comes from the
        // entity's fields.
        return updateById(sysRole);
    }
}

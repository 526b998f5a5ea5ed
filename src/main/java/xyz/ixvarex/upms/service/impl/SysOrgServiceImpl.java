/*
 * Serves organisation rows: reads go through the injected mapper and writes through inherited
 * update-by-id calls, with PageHelper paging only the list call.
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
import xyz.ixvarex.upms.dao.sys.SysOrgMapper;
import xyz.ixvarex.upms.entity.sys.SysOrg;
import xyz.ixvarex.upms.service.ISysOrgService;

/**
 * <p> 机构表 服务实现类 </p>
 */
@Service
public class SysOrgServiceImpl extends ServiceImpl<SysOrgMapper, SysOrg> implements ISysOrgService {
    private static final Logger log = LoggerFactory.getLogger(SysOrgServiceImpl.class);

    @Resource
    private SysOrgMapper sysOrgMapper;


    /**
     * 分页查询
     *
     * @param pageDto 分页参数对象
     * @return PageInfo<SysOrg>
     */
    @Override
    public PageInfo<SysOrg> list(PageParam<SysOrg> pageDto) {
        QueryWrapper<SysOrg> queryWrapper = new QueryWrapper<>();
        // PageHelper binds this page to the thread and the following selectList consumes it;
        // pageNum 3 and pageSize 5 return rows 11 to 15.
        PageHelper.startPage(pageDto.getPageNum(), pageDto.getPageSize());
        List<SysOrg> list = sysOrgMapper.selectList(queryWrapper);
        // PageInfo takes the total count and page figures from the list PageHelper produced.
        return new PageInfo(list);
    }


    /**
     * 查询所有
     *
     * @param sysOrg
     * @return List<SysOrg>
     */
    @Override
    public List<SysOrg> getAll(SysOrg sysOrg) {
        return this.sysOrgMapper.selectList(new QueryWrapper<>());
    }


    /**
     * 逻辑删除
     *
     * @param sysOrg
     * @return 操作结果
     */
    @Override
    public Boolean logicalDelById(SysOrg sysOrg) {
        // Nothing is removed: the row with the entity's id is updated from its fields, and the
        // call returns whether a row changed.
        return updateById(sysOrg);
    }


    /**
     * 逻辑删除，批量删除
     *
     * @param sysOrgList
     * @return 操作结果
     */
    @Override
    public Boolean logicalBatchDelById(List<SysOrg> sysOrgList) {
        return updateBatchById(sysOrgList);
    }


    /**
     * 启用禁用
     *
     * @param sysOrg
     * @return boolean
     */
    @Override
    public Boolean updateState(SysOrg sysOrg) {
        // Enabling or disabling is the same update by id, so the state written is whatever the
        // entity carries.
        return updateById(sysOrg);
    }
}

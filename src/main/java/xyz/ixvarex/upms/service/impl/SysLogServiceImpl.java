/*
 * Serves log rows in the same way as the other system tables: listing reads through the injected
 * mapper, with only the list method paged by PageHelper, and every write goes through MyBatis-Plus
 * update-by-id.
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
import xyz.ixvarex.upms.dao.sys.SysLogMapper;
import xyz.ixvarex.upms.entity.sys.SysLog;
import xyz.ixvarex.upms.service.ISysLogService;

/**
 * <p> 日志表 服务实现类 </p>
 */
@Service
public class SysLogServiceImpl extends ServiceImpl<SysLogMapper, SysLog> implements ISysLogService {
    private static final Logger log = LoggerFactory.getLogger(SysLogServiceImpl.class);

    @Resource
    private SysLogMapper sysLogMapper;


    /**
     * 分页查询
     *
     * @param pageDto 分页参数对象
     * @return PageInfo<SysLog>
     */
    @Override
    public PageInfo<SysLog> list(PageParam<SysLog> pageDto) {
        QueryWrapper<SysLog> queryWrapper = new QueryWrapper<>();
        // startPage must come right before the query it paginates, since PageHelper attaches the
        // page to this thread and the next select uses it; with pageNum 1 and pageSize 20 the
        // first twenty rows come back.
        PageHelper.startPage(pageDto.getPageNum(), pageDto.getPageSize());
        List<SysLog> list = sysLogMapper.selectList(queryWrapper);
        return new PageInfo(list);
    }


    /**
     * 查询所有
     *
     * @param sysLog
     * @return List<SysLog>
     */
    @Override
    public List<SysLog> getAll(SysLog sysLog) {
        // With no conditions in the wrapper, every log row is loaded in one list.
        return this.sysLogMapper.selectList(new QueryWrapper<>());
    }


    /**
     * 逻辑删除
     *
     * @param sysLog
     * @return 操作结果
     */
    @Override
    public Boolean logicalDelById(SysLog sysLog) {
        return updateById(sysLog);
    }


    /**
     * 逻辑删除，批量删除
     *
     * @param sysLogList
     * @return 操作结果
     */
    @Override
    public Boolean logicalBatchDelById(List<SysLog> sysLogList) {
        // Each entity is written to the row with its own id through the inherited batch update, so
        // any deletion mark has to be set on the entities beforehand.
        return updateBatchById(sysLogList);
    }


    /**
     * 启用禁用
     *
     * @param sysLog
     * @return boolean
     */
    @Override
    public Boolean updateState(SysLog sysLog) {
        return updateById(sysLog);
    }
}

/*
 * Serves post rows through MyBatis-Plus, reading with the injected mapper and writing with
 * inherited update-by-id calls; the list method is the only one paged, through PageHelper's
 * thread-bound page.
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
import xyz.ixvarex.upms.dao.sys.SysPostMapper;
import xyz.ixvarex.upms.entity.sys.SysPost;
import xyz.ixvarex.upms.service.ISysPostService;

/**
 * <p> 岗位表 服务实现类 </p>
 */
@Service
public class SysPostServiceImpl extends ServiceImpl<SysPostMapper, SysPost> implements ISysPostService {
    private static final Logger log = LoggerFactory.getLogger(SysPostServiceImpl.class);

    @Resource
    private SysPostMapper sysPostMapper;


    /**
     * 分页查询
     *
     * @param pageDto 分页参数对象
     * @return PageInfo<SysPost>
     */
    @Override
    public PageInfo<SysPost> list(PageParam<SysPost> pageDto) {
        QueryWrapper<SysPost> queryWrapper = new QueryWrapper<>();
        // The page set here applies to the next MyBatis query on this thread, so it has to precede
        // selectList directly; pageNum 1 and pageSize 15 give rows 1 to 15.
        PageHelper.startPage(pageDto.getPageNum(), pageDto.getPageSize());
        List<SysPost> list = sysPostMapper.selectList(queryWrapper);
        return new PageInfo(list);
    }


    /**
     * 查询所有
     *
     * @param sysPost
     * @return List<SysPost>
     */
    @Override
    public List<SysPost> getAll(SysPost sysPost) {
        // No conditions are added, so all post rows are returned without paging.
        return this.sysPostMapper.selectList(new QueryWrapper<>());
    }


    /**
     * 逻辑删除
     *
     * @param sysPost
     * @return 操作结果
     */
    @Override
    public Boolean logicalDelById(SysPost sysPost) {
        // The logical delete is an update by id: the deletion mark must already be on the entity,
        // and true means a row was changed.
        return updateById(sysPost);
    }


    /**
     * 逻辑删除，批量删除
     *
     * @param sysPostList
     * @return 操作结果
     */
    @Override
    public Boolean logicalBatchDelById(List<SysPost> sysPostList) {
        return updateBatchById(sysPostList);
    }


    /**
     * 启用禁用
     *
     * @param sysPost
     * @return boolean
     */
    @Override
    public Boolean updateState(SysPost sysPost) {
        return updateById(sysPost);
    }
}

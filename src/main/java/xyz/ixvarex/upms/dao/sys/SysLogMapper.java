/*
 * MyBatis mapper for SysLog: inherits MyBatis-Plus CRUD from BaseMapper and adds delById, taking
 * its argument as parameter id.
 */
package xyz.ixvarex.upms.dao.sys;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

import xyz.ixvarex.upms.entity.sys.SysLog;

@Mapper
public interface SysLogMapper extends BaseMapper<SysLog> {

	/**
	 * 根据ID删除
	 * @param id
	 * @return
	 */
	int delById(@Param("id") Long id);

}
